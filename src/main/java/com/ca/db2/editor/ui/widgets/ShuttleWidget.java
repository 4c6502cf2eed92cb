package com.ca.db2.editor.ui.widgets;

/**
 * A widget that moves items between two lists.
 */
public class ShuttleWidget {
}
