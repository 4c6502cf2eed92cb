/*
 * Declares a fluent builder for a ShuttleWidget. Each setter returns the ShuttleWidgetBuilder so
 * that calls can be chained; together they cover list size, labels, ordering, button labels, a
 * property name and group display. build() then produces the widget or throws.
 */
package com.ca.db2.editor.ui.widgets;

/**
 * Interface defining the methods to be implemented for building the structure of a
 * <code>ShuttleWidget</code>
 */
public interface IShuttleWidgetBuilder {

    static final String cacopyright = "Copyright \ufffd 2016 Example Vendor";
    
    public ShuttleWidgetBuilder setListDimensions(final int width, final int height);

    public ShuttleWidgetBuilder showSelectedFirst();

    public ShuttleWidgetBuilder showButtonLabels();

    public ShuttleWidgetBuilder setPropertyName(final String propertyName);

    public ShuttleWidgetBuilder showAsGroup(final String groupName);

    public ShuttleWidgetBuilder setListLabels(final String leftListLabel, final String rightLabel);

    public ShuttleWidget build() throws Exception;
}
