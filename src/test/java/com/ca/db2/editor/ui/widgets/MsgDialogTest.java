/*
 * Answers blocking message dialogs from a timer. press schedules a search of every open shell for
 * a button with the given label and clicks it, so the dialog call on the test thread can return.
 * The test checks the index that each with-cancel variant returns for the pressed button.
 */
package com.ca.db2.editor.ui.widgets;

import static org.junit.Assert.assertEquals;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class MsgDialogTest {

    /** Presses the button labelled text in the dialog that is open. */
    private static void press(Display display, String text) {
        // The search is scheduled before the dialog opens, because the dialog call blocks this
        // thread in its own event loop, and the timer fires inside that loop.
        display.timerExec(200, () -> {
            for (Shell shell : display.getShells()) {
                if (press(shell, text)) {
                    return;
                }
            }
            // If no shell holds the button yet, for example because the dialog is not open, the
            // search tries again 200 ms later.
            press(display, text);
        });
    }

    /**
     * Searches the composite's children depth first and clicks the first button whose text equals
     * the label exactly.
     */
    private static boolean press(Composite composite, String text) {
        for (Control control : composite.getChildren()) {
            if (control instanceof Button && text.equals(((Button) control).getText())) {
                ((Button) control).notifyListeners(SWT.Selection, null);
                return true;
            }
            if (control instanceof Composite && press((Composite) control, text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void withCancelDialogsAnswerTheIndexOfThePressedButton() {
        Display display = Display.getDefault();
        Shell shell = new Shell(display);
        try {
            press(display, IDialogConstants.NO_LABEL);
            // Pressing No is expected to answer 1; in the warning below, pressing Cancel is also
            // expected to answer 1.
            assertEquals(1, MsgDialog.showQuestionDialogWithCancel(shell, "Question", "Save?", 0));
            press(display, IDialogConstants.CANCEL_LABEL);
            assertEquals(1, MsgDialog.showWarningDialogWithCancel(shell, "Warning", "Go on?", 0));
        } finally {
            shell.dispose();
        }
    }
}
