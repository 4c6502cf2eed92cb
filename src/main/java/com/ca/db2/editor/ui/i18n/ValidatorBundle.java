/*
 * Loads the single validation message, ERROR_INVALID_NUMBER, from the validatorbundle properties
 * resource when the class initializes.
 */
package com.ca.db2.editor.ui.i18n;

import org.eclipse.osgi.util.NLS;

public class ValidatorBundle extends NLS 
{
    static final String cacopyright = "Copyright \ufffd 2016 Acme Software";
    public final static String BUNDLE_NAME = "com.ca.db2.editor.ui.i18n.validatorbundle";
    
    public static String ERROR_INVALID_NUMBER;
    
    static 
    {
        //initialize the resource bundle
        NLS.initializeMessages(BUNDLE_NAME, ValidatorBundle.class);
    }
    
    /**
     * Private, so the bundle is used only through its static field.
     */
    private ValidatorBundle() {        
    }
}
