package com.ca.db2.editor.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Holds all the strings are specific to the Message Dialog feature.
 *
 */
public class MsgDialogBundle extends NLS 
{
    static final String cacopyright = "Copyright \ufffd 2016 Acme Software"; //$NON-NLS-1$
    private static final String BUNDLE_NAME = "com.ca.db2.editor.ui.i18n.msgdialogbundle"; //$NON-NLS-1$
    
    /**
     * Keys must match these field names exactly in msgdialogbundle.properties, or the dialogs show
     * placeholder text.
     */
    public static String CONFIRM_DIALOG_DEFAULT_TITLE;
    public static String ERROR_DIALOG_DEFAULT_TITLE;
    public static String WARNING_DIALOG_DEFAULT_TITLE; 
    
    public static String ERROR_ADDROW_COLUMNS_HIDDEN;
    public static String ERROR_ADDROW_MULTISOURCE_VIEW;
    
    public static String CONFIRM_CLOSING_TABLE_PENDING_CHANGES;
    
    /**
     * Fills every public static non-final String field above, once, when the class is first used.
     */
    static 
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, MsgDialogBundle.class);
    }
}
