/*
 * Declares the steps that build a DataWindow: a message panel and a grid from a TableModel,
 * filter, status and pagination bars, and one call that builds the whole window.
 */
package com.ca.db2.editor.ui.widgets;

import com.ca.db2.editor.ui.model.TableModel;

public interface IDataWindowBuilder {
    static final String cacopyright = "Copyright \ufffd 2016 Example Vendor";

    public void buildMessagePanel(final TableModel model);

    public void buildFilterBar();

    public void buildGrid(final TableModel model);

    public void buildStatusBar();

    public void buildPaginationBar();

    public DataWindow getDataWindow();

    public DataWindow buildDataWindow(final TableModel model);
}
