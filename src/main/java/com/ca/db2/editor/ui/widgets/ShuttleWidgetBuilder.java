package com.ca.db2.editor.ui.widgets;

/**
 * Builds a ShuttleWidget (see IShuttleWidgetBuilder).
 */
public class ShuttleWidgetBuilder {
}
