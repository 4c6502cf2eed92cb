/*
 * Gives the data windows a single container that fills the view; its fill layout makes any
 * children share the whole area.
 */
package com.ca.db2.editor.views;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * The area that holds the data windows.
 */
public class DWView extends ViewPart {

    private Composite dataWindows;

    @Override
    public void createPartControl(Composite parent) {
        dataWindows = new Composite(parent, SWT.NONE);
        dataWindows.setLayout(new FillLayout());
    }

    @Override
    public void setFocus() {
        dataWindows.setFocus();
    }
}
