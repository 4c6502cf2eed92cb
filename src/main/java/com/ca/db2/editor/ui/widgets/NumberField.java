/*
 * Wraps a new Text in a verify listener that cancels any insertion containing a non-digit, whether
 * typed, pasted or set in code. An empty insertion, as from a delete, passes.
 */
package com.ca.db2.editor.ui.widgets;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * A text field that accepts digits only.
 */
public class NumberField<T> {

    private final T widget;

    @SuppressWarnings("unchecked")
    public NumberField(Composite parent, int style) {
        Text text = new Text(parent, style);
        text.addVerifyListener(new VerifyListener() {
            @Override
            public void verifyText(VerifyEvent e) {
                e.doit = e.text.chars().allMatch(Character::isDigit);
            }
        });
        // The unchecked cast holds only when T is Text or one of its supertypes.
        widget = (T) text;
    }

    public T getWidget() {
        return widget;
    }
}
