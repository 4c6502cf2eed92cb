/*
 * Provides the login screen's text, loaded at class initialization from the loginbundle properties
 * resource into the public static String fields below, each matched to the key of the same name.
 */
package com.ca.db2.editor.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Holds all the UI strings that are related to the Login feature.
 * 
 */
public class LoginBundle extends NLS {
	static final String cacopyright = "Copyright \ufffd 2016 Acme Software"; //$NON-NLS-1$
	/**
	 * Base name resolved through this class's loader; a locale-specific file, when present,
	 * supplies its values ahead of the default file.
	 */
	private static final String BUNDLE_NAME = "com.ca.db2.editor.ui.i18n.loginbundle"; //$NON-NLS-1$

	public static String ERROR;
	public static String INFORMATION;

	public static String COULDNOTLOGIN;
	
	public static String MESSAGE_DIALOG_INVALID_LICENSE;
    public static String MESSAGE_INVALID_LICENSE;

	public static String USER_NAME;
	public static String PASSWORD;
	public static String HOSTNAME;
	public static String PORT;
	

	public static String ERR_MSG_USER_ID;
	public static String ERR_MSG_PASSWORD;
	public static String ERR_MSG_HOSTNAME;
	public static String ERR_MSG_PORT;

	public static String BTN_LOGIN;
	public static String BTN_RESET;

	public static String LINK_DB2PREFERENCES;

	public static String ERR_INVALID_HOSTNAME_OR_PORT; 
	public static String ERR_INVALID_CREDENTIALS;
	
	public static String DIALOG_TITLE;
	
	public static String CREDENTIAL_DETAILS;
    
	public static String PROTOCOL;
	

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, LoginBundle.class);
	}

}
