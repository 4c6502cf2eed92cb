package com.ca.db2.editor.views;

/**
 * The properties view, for which the perspective keeps a placeholder.
 */
public class PropertiesView {

    public static final String ID = "com.ca.db2.editor.views.PropertiesView";
}
