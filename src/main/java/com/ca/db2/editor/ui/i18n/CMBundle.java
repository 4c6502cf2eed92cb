/*
 * Loads the Changes Manager strings from the cmbundle properties resource into the public static
 * String fields below, once, when the class is first initialized. Each field is filled from the
 * key with exactly its name, so callers read plain static fields and must not rely on their values
 * before the class has loaded.
 */
package com.ca.db2.editor.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Holds all the strings are specific to the Changes Manager feature.
 *
 */
public class CMBundle extends NLS {
    static final String cacopyright = "Copyright \ufffd 2016 Acme Software"; //$NON-NLS-1$
    /**
     * Base name of the properties file; NLS turns it into a resource path and tries
     * locale-specific variants before the default file.
     */
    private static final String BUNDLE_NAME = "com.ca.db2.editor.ui.i18n.cmbundle"; //$NON-NLS-1$
    
    public static String COMMIT;
    public static String ROLLBACK;

	public static String CHANGE_TYPE;
	public static String CHANGE_STATUS;
    public static String ROW_INDEX;
 	public static String OBJECT_NAME;
	public static String COLUMN;
	public static String ORIGINAL_VALUE;
	public static String MODIFIED_VALUE;	 	    
    
	public static String TOOLTIP_CHANGE_TYPE;
    public static String TOOLTIP_ROW_INDEX;
    public static String TOOLTIP_OBJECT_NAME;
    public static String TOOLTIP_COLUMN;
    public static String TOOLTIP_ORIGINAL_VALUE;
    public static String TOOLTIP_MODIFIED_VALUE;	 

	public static String INSERT;
	public static String UPDATE;
	public static String PENDING;
	public static String FAILED;
	
	public static String ROWKEY;
	
	public static String COMMIT_FAILED_TITLE;
	public static String COMMIT_FAILED_MSG;
	
	   
    
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, CMBundle.class);
    }        


    
       
          
    
}
