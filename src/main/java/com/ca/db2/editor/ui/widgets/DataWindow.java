package com.ca.db2.editor.ui.widgets;

/**
 * A window onto a table's data, built by IDataWindowBuilder.
 */
public class DataWindow {
}
