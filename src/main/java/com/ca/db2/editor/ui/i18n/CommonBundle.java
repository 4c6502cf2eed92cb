/*
 * Loads strings shared by several features from the commonbundle properties resource into the
 * public static String fields below. NLS assigns each non-final public static field by reflection
 * from the key of the same name; a field whose key is absent from the file holds a missing-message
 * placeholder rather than null.
 */
package com.ca.db2.editor.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Holds the strings that are shared across features.
 *
 */
public class CommonBundle extends NLS {
	static final String cacopyright = "Copyright \ufffd 2016 Acme Software"; //$NON-NLS-1$
	/**
	 * Final, so NLS skips it when assigning fields; only the mutable String fields receive message
	 * text.
	 */
	private static final String BUNDLE_NAME = "com.ca.db2.editor.ui.i18n.commonbundle"; //$NON-NLS-1$

	public static String TODO;
	public static String TO_BE_IMPLEMENTED;

	public static String SQLID;
	public static String SQLID_INPUT_DIALOG_TITLE;
	public static String SQLID_INPUT_DIALOG_MSG;
	public static String SQLID_ERROR_MSG;
	
	public static String LOGIN_INVALID_USERID;
	
    public static String LOGOUT_TITLE;
    public static String LOGOUT_MSG;
    
    public static String COLLAPSEALL;
    
    public static String SUBSYSTEMS_IN_DSE;
    
    public static String SQL_PAGINATION_COUNT;
    public static String DSE_PER_GRP_FETCH_LIMIT;
    
    
     /**
      * Renaming any of these fields requires renaming its key in the properties file, since the
      * match is by exact field name.
      */
     public static String ERR_PREF_SELECT_ONE_SSID;
    public static String ERR_PREF_SQLID_MISSING;
    public static String ERR_PREF_PAGINATION_COUNT_MISSING;
    public static String ERR_PREF_DSE_PER_GRP_FETCH_LIMIT_MISSING;
    public static String ERR_PREF_DSE_PER_GRP_FETCH_LIMIT_RANGE;
    public static String ERR_PREF_PAGINATION_COUNT_RANGE;
    public static String ERR_PREF_HOST_MISSING;
    public static String ERR_PREF_PORT_MISSING;
    public static String ERR_PREF_XNET_AGENT_MISSING;
    public static String ERR_PREF_OFA_AGENT_MISSING;
    
    public static String PORT;
    public static String XNET_AGENT;
    public static String OFA_AGENT;
    public static String ADD;
    public static String REMOVE;
    
    public static String ERR_HOST_NAME_ALREADY_EXISTS;
    public static String HOST;
    
    public static String ERR_MSG_PLEASE_ENTER_VALID_DATA;
    
    public static String INVALID_VALUE;
    public static String VALUE_CANT_BE_LESS_THAN;
    public static String VALUE_CANT_BE_GREATER_THAN;
    public static String CASE_INSENSITIVE;
    
    public static String PAGINATION_COUNT;
    
    /**
     * This field's name must match its key exactly, so callers and the properties file use it as
     * written.
     */
    public static String INVALID_SEESION;
    
    

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, CommonBundle.class);
	}

}
