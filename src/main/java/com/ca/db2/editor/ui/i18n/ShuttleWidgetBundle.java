/*
 * Supplies labels and arrow captions for a two-list shuttle control, read at class initialization
 * from the shuttlewidgetbundle properties resource into the public static String fields.
 */
package com.ca.db2.editor.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Holds all the strings are specific to the Shuttle Widget.
 *
 */
public class ShuttleWidgetBundle extends NLS 
{
    static final String cacopyright = "Copyright \ufffd 2016 Acme Software"; //$NON-NLS-1$
    /**
     * Public and final: outside code can read the base name, and NLS does not treat it as a
     * message field.
     */
    public final static String BUNDLE_NAME = "com.ca.db2.editor.ui.i18n.shuttlewidgetbundle"; //$NON-NLS-1$
    
    public static String     SHUTTLE_GROUP_LABEL;
    public static String     SELECTED_GROUP_LABEL;
    public static String     AVAILABLE_GROUP_LABEL;
    
    /**
     * Left and right variants are separate keys, so the text for each direction is set
     * independently in the properties file.
     */
    public static String     ADD_TO_LEFT_LABEL;
    public static String     ADD_ALL_TO_LEFT_LABEL;
    public static String     REMOVE_TO_LEFT_LABEL;
    public static String     REMOVE_ALL_TO_LEFT_LABEL;
    
    public static String     ADD_TO_RIGHT_LABEL;
    public static String     ADD_ALL_TO_RIGHT_LABEL;
    public static String     REMOVE_TO_RIGHT_LABEL;
    public static String     REMOVE_ALL_TO_RIGHT_LABEL;
    
    public static String     MOVE_UP_LABEL;
    public static String     MOVE_DOWN_LABEL;
    
    public static String     MOVE_LEFT_ARROW;
    public static String     MOVE_ALL_LEFT_ARROW;
    public static String     MOVE_RIGHT_ARROW;
    public static String     MOVE_ALL_RIGHT_ARROW;
    
    public static String     MOVE_UP_ARROW;
    public static String     MOVE_DOWN_ARROW;
    
    public static String     ERROR_INVALID_INPUT;
    
    /**
     * Runs once per class loader, before the first access to any field.
     */
    static 
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, ShuttleWidgetBundle.class);
    }
}
