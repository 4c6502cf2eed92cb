package com.ca.db2.editor.ui.widgets;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.Policy;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * This is util class for showing UI dialog messages to the users.
 * 
 * 
 */
public class MsgDialog {

    static final String cacopyright = "Copyright \ufffd 2016 Example Vendor";

    /**
     * The order matters because the button index is the return code: 0 YES, 1 NO, 2 CANCEL.
     */
    static String[] YES_NO_CANCEL_LABELS = new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL,
            IDialogConstants.CANCEL_LABEL };

    static String[] OK_CANCEL_LABELS = new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL };

    /**
     * This method displays the confirmation dialog.
     * 
     * @param parent
     * @param title
     * @param message
     * @return true if OK is clicked, false otherwise
     */
    public static boolean showConfirmDialog(Composite parent, String title, String message) {
        return MessageDialog.openConfirm(getShell(parent), title, message);
    }

    /**
     * This method displays the error dialog.
     * 
     * @param parent
     * @param title
     * @param errorMsg
     */
    public static void showErrorDialog(Composite parent, String title, String errorMsg) {
        MessageDialog.openError(getShell(parent), title, errorMsg);
    }

    /**
     * This method displays the information dialog.
     * 
     * @param parent
     * @param title
     * @param infoMsg
     */
    public static void showInfoDialog(Composite parent, String title, String infoMsg) {
        MessageDialog.openInformation(getShell(parent), title, infoMsg);
    }

    /**
     * This method displays the warning dialog.
     * 
     * @param parent
     * @param title
     * @param warnMsg
     */
    public static void showWarningDialog(Composite parent, String title, String warnMsg) {
        MessageDialog.openWarning(getShell(parent), title, warnMsg);
    }

    /**
     * This method displays the warning dialog with OK and cancel buttons.
     * 
     * @param parent
     * @param title
     * @param warnMsg
     * @param defaultIndex
     * @return 1 - if Cancel is clicked, 0 - if Ok is clicked
     */
    public static int showWarningDialogWithCancel(Composite parent, String title, String warnMsg, int defaultIndex) {
        if (defaultIndex < 0 || defaultIndex > 2) {
            defaultIndex = 0;
        }

        // The return code is the pressed button's index: 0 OK, 1 Cancel. Closing the window
        // instead gives SWT.DEFAULT (-1).
        MessageDialog dialog = new MessageDialog(getShell(parent), title, null, warnMsg, MessageDialog.WARNING,
                OK_CANCEL_LABELS, defaultIndex);
        dialog.open();
        return dialog.getReturnCode();
    }

    /**
     * This method displays the question dialog
     * 
     * @param parent
     * @param title
     * @param questionMsg
     * @return true if Yes is clicked, false otherwise
     */
    public static boolean showQuestionDialog(Composite parent, String title, String questionMsg) {
        return MessageDialog.openQuestion(getShell(parent), title, questionMsg);
    }

    /**
     * This method displays the question dialog with Yes, No and cancel.
     * 
     * <code>
     *   // Sample code
     *   int response = showQuestionDialogWithCancel(shell, title, message, 0);
     *   if (response == 0 || response == 1) {
     *     if (response == 0) { // YES
     *     } else { // NO
     *     }
     *   } else { // CANCEL
     *   }
     * </code>
     * @param parent
     * @param title
     * @param questionMsg
     * @param defaultIndex
     *            Index refers YES_NO_CANCEL_LABELS in this class.
     * @return 0 - YES, 1 - NO, 2 - CANCEL
     */
    public static int showQuestionDialogWithCancel(Composite parent, String title, String questionMsg, int defaultIndex) {
        if (defaultIndex < 0 || defaultIndex > 2) {
            defaultIndex = 0;
        }

        // Closing the window instead of pressing a button gives SWT.DEFAULT (-1), which falls into
        // the CANCEL branch of the sample code above.
        MessageDialog dialog = new MessageDialog(getShell(parent), title, null, questionMsg,
                MessageDialog.QUESTION_WITH_CANCEL, YES_NO_CANCEL_LABELS, defaultIndex);
        dialog.open();
        return dialog.getReturnCode();
    }

    /**
     * This is util method to display Error dialog with details of exception.<br>
     * Uses Policy.getStatusHandler() to show the error status.
     * 
     * @param title
     * @param msg
     * @param e
     */
    public static void showErrorDialogWithDetails(String title, String msg, Exception e) {
        // The exception is attached to the status so the status handler can show its details. The
        // status reports "org.eclipse.jface" as its plug-in id.
        Policy.getStatusHandler().show(new Status(IStatus.ERROR, "org.eclipse.jface", msg, e), title); //$NON-NLS-1$
    }

    /**
     * Returns the parent as a shell, or null if it is not a shell.
     */
    private static Shell getShell(Composite parentControl) {
        // Any Composite that is not itself a Shell gives null, so the dialog is opened without
        // that control as its parent.
        return (parentControl instanceof Shell) ? (Shell) parentControl : null;
    }
}
