/*
 * Builds a table with a header, grid lines and seven left-aligned columns, each taken from a label
 * and tooltip pair in CMBundle. No rows are added here.
 */
package com.ca.db2.editor.views;

import com.ca.db2.editor.ui.i18n.CMBundle;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;

/**
 * The Change Manager: the changes made in the data windows, one a row.
 */
public class ChangeManagerView extends ViewPart {

    private Table table;

    @Override
    public void createPartControl(Composite parent) {
        table = new Table(parent, SWT.BORDER | SWT.FULL_SELECTION);
        table.setHeaderVisible(true);
        table.setLinesVisible(true);
        // Each pair is label then tooltip. The status column has a null tooltip, so that column
        // shows none.
        String[][] columns = { { CMBundle.CHANGE_TYPE, CMBundle.TOOLTIP_CHANGE_TYPE }, { CMBundle.CHANGE_STATUS, null },
                { CMBundle.ROW_INDEX, CMBundle.TOOLTIP_ROW_INDEX }, { CMBundle.OBJECT_NAME, CMBundle.TOOLTIP_OBJECT_NAME },
                { CMBundle.COLUMN, CMBundle.TOOLTIP_COLUMN }, { CMBundle.ORIGINAL_VALUE, CMBundle.TOOLTIP_ORIGINAL_VALUE },
                { CMBundle.MODIFIED_VALUE, CMBundle.TOOLTIP_MODIFIED_VALUE } };
        for (String[] column : columns) {
            TableColumn tableColumn = new TableColumn(table, SWT.LEFT);
            tableColumn.setText(column[0]);
            tableColumn.setToolTipText(column[1]);
            // Every column starts at the same fixed width of 120.
            tableColumn.setWidth(120);
        }
    }

    @Override
    public void setFocus() {
        // createPartControl must have run first, since the table it builds is what receives focus.
        table.setFocus();
    }
}
