package com.ca.db2.editor.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Holds all the strings that are specific to the configuration feature.
 *
 */
public class ConfigBundle extends NLS
{
	/**
	 * Package-private and final, so NLS does not treat it as a message key. Only public static
	 * non-final fields are filled.
	 */
	static final String cacopyright = "Copyright \ufffd 2016 Acme Software";

	private static final String BUNDLE_NAME = "com.ca.db2.editor.ui.i18n.configbundle"; //$NON-NLS-1$

	public static String TREE_PARAMETER_NAME;
	public static String TREE_PARAMETER_VALUE;
	public static String TREE_QUERY_TYPE;
	
	public static String DEFAULT_PROFILE_NAME;
	public static String DEFAULT_PROFILE_DESCRIPTION;
	
	public static String PROFILE_ADMIN_ID;
	
		
	/**
	 * Runs once on first use of the class, so every field is set before any caller reads it.
	 */
	static
	{
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, ConfigBundle.class);
	}
}
