/*
 * Checks, without an OSGi framework, that DSEView unsubscribes from logins when it is disposed.
 * DSEView is given a proxy bundle whose context records each registered handler in a list and
 * returns a registration that removes it. The view is built on a plain shell, and the list size is
 * checked after createPartControl and again after dispose.
 */
package com.ca.db2.editor.views;

import static org.junit.Assert.assertEquals;

import com.ca.db2.editor.ui.widgets.ExtendedFilteredTreeTest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.osgi.framework.connect.FrameworkUtilHelper;

public class DSEViewTest {

    /** Event handlers registered by DSEView and not unregistered yet. */
    static final List<Object> handlers = new ArrayList<Object>();

    /**
     * Named in META-INF/services: gives DSEView a bundle whose context answers each call as
     * registerService, the only call the view makes on it.
     */
    public static class Bundles implements FrameworkUtilHelper {
        @Override
        public Optional<Bundle> getBundle(Class<?> classFromBundle) {
            // Any other class gets no bundle, so only DSEView receives these proxies.
            if (classFromBundle != DSEView.class) {
                return Optional.empty();
            }
            // Every call on the context is treated as registerService: args[1] is taken to be the
            // service, here the event handler, and is recorded.
            BundleContext context = proxy(BundleContext.class, (p, register, args) -> {
                handlers.add(args[1]);
                // The registration's one expected call is unregister, which drops that same
                // handler, so the count returns to zero.
                return proxy(ServiceRegistration.class, (r, unregister, none) -> {
                    handlers.remove(args[1]);
                    return null;
                });
            });
            // Every call on the bundle returns the context, which is all that getBundleContext
            // needs.
            return Optional.of(proxy(Bundle.class, (p, getBundleContext, args) -> context));
        }
    }

    static <T> T proxy(Class<T> type, InvocationHandler handler) {
        // Returns a JDK proxy that implements only type and routes each call to handler.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
    }

    @Test
    public void closingTheViewUnsubscribesFromLogins() {
        // DSEView builds an ExtendedFilteredTree, which needs the same workbench preference that
        // its own test sets.
        ExtendedFilteredTreeTest.showFilteredTexts();
        Shell shell = new Shell(Display.getDefault());
        try {
            DSEView view = new DSEView();
            view.createPartControl(shell);
            // createPartControl made exactly one registration.
            assertEquals(1, handlers.size());
            view.dispose();
            // dispose unregistered it, so the list is empty again.
            assertEquals(0, handlers.size());
        } finally {
            shell.dispose();
        }
    }
}
