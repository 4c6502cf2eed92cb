/*
 * Creates a display and runs the workbench on it until the workbench ends; start blocks for that
 * whole time. The workbench advisor opens each window in Perspective.ID and hands it a window
 * advisor, which shows the LoginDialog on the window's shell once the window is open. A restart
 * return code maps to EXIT_RESTART and any other code to EXIT_OK. stop can be called from another
 * thread, so it closes a running workbench by running the close on the display's UI thread.
 */
package com.ca.db2.editor;

import com.ca.db2.editor.perspectives.Perspective;
import com.ca.db2.editor.ui.widgets.LoginDialog;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * The editor application: runs the workbench in the editor's perspective and asks for the login as
 * soon as the window is open.
 */
public class Application implements IApplication {

    @Override
    public Object start(IApplicationContext context) {
        // The display must exist before the workbench is created, and the finally block disposes
        // it whether the workbench returns or throws.
        Display display = PlatformUI.createDisplay();
        try {
            int code = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
            // Only PlatformUI.RETURN_RESTART becomes EXIT_RESTART; any other code, including an
            // emergency close, reports a normal exit.
            return code == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : IApplication.EXIT_OK;
        } finally {
            display.dispose();
        }
    }

    @Override
    public void stop() {
        // If the workbench never started or has already ended, there is nothing to close.
        if (!PlatformUI.isWorkbenchRunning()) {
            return;
        }
        final IWorkbench workbench = PlatformUI.getWorkbench();
        final Display display = workbench.getDisplay();
        // syncExec runs the close on the UI thread and waits for it to finish. The disposed check
        // covers a display torn down between the running check and this call.
        display.syncExec(() -> {
            if (!display.isDisposed()) {
                workbench.close();
            }
        });
    }

    static class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

        @Override
        public String getInitialWindowPerspectiveId() {
            return Perspective.ID;
        }

        @Override
        public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
            return new ApplicationWorkbenchWindowAdvisor(configurer);
        }
    }

    static class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

        ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
            super(configurer);
        }

        @Override
        public void postWindowOpen() {
            // postWindowOpen runs after the window is shown, so the login dialog opens over the
            // visible workbench window, parented to its shell.
            new LoginDialog(getWindowConfigurer().getWindow().getShell()).open();
        }
    }
}
