/*
 * Shows each LPAR that logins have reported, as a flat, filterable list. The content provider
 * reads the lpars set, and a subscriber on LOGIN_TOPIC adds each event's LPAR and refreshes the
 * viewer. The set serves as both the viewer input and the model, so adding to it and then calling
 * refresh is how the tree grows. The registration is kept so that dispose can end the
 * subscription.
 */
package com.ca.db2.editor.views;

import com.ca.db2.editor.ui.i18n.DSEBundle;
import com.ca.db2.editor.ui.utils.LoginLogoutUtils;
import com.ca.db2.editor.ui.widgets.ExtendedFilteredTree;
import com.ca.db2.editor.views.comm.ViewCommUtil;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.part.ViewPart;
import org.osgi.framework.ServiceRegistration;

/**
 * The Data Source Explorer: the LPAR of each login, in a tree that can be filtered.
 */
public class DSEView extends ViewPart {

    /**
     * The set keeps insertion order and holds no duplicates, so a second login to the same LPAR
     * adds no row and rows stay in first-login order.
     */
    private final Set<String> lpars = new LinkedHashSet<String>();
    private TreeViewer viewer;
    private ServiceRegistration<?> loginSubscription;

    @Override
    public void createPartControl(final Composite parent) {
        ExtendedFilteredTree tree = new ExtendedFilteredTree(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL,
                new PatternFilter(), true);
        tree.setInitialText(DSEBundle.INITIAL_TEXT_IN_FILTER);
        viewer = tree.getViewer();
        viewer.setContentProvider(new ITreeContentProvider() {
            @Override
            public Object[] getElements(Object input) {
                // The top-level items are the LPARs, and none has children, so the other three
                // methods answer empty, null or false.
                return lpars.toArray();
            }

            @Override
            public Object[] getChildren(Object parent) {
                return new Object[0];
            }

            @Override
            public Object getParent(Object element) {
                return null;
            }

            @Override
            public boolean hasChildren(Object element) {
                return false;
            }
        });
        viewer.setLabelProvider(new LabelProvider());
        // getElements ignores the input and reads the field, so the input is only the object the
        // viewer passes along.
        viewer.setInput(lpars);
        // Events may come on any thread; the tree changes on the UI thread.
        loginSubscription = new ViewCommUtil().registerSubscriberService(DSEView.class, event -> parent.getDisplay().asyncExec(() -> {
            // The property holds the LPAR that LoginLogoutUtils.onLogin took from Context.
            lpars.add((String) event.getProperty(LoginLogoutUtils.LPAR));
            viewer.refresh();
        }), LoginLogoutUtils.LOGIN_TOPIC, null);
    }

    @Override
    public void setFocus() {
        viewer.getControl().setFocus();
    }

    @Override
    public void dispose() {
        // Unregistering here stops further login events from reaching this view; DSEViewTest
        // checks that the handler count drops back to zero.
        loginSubscription.unregister();
        super.dispose();
    }
}
