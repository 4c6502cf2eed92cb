package com.ca.db2.editor.ui.model;

/**
 * The data of a table shown in a data window.
 */
public class TableModel {
}
