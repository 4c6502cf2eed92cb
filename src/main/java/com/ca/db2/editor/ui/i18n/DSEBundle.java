package com.ca.db2.editor.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Holds all the strings are specific to the DSE feature.
 *
 */
public class DSEBundle extends NLS
{

	/**
	 * Final and package-private, so NLS leaves it untouched; it is never looked up as a message
	 * key.
	 */
	static final String cacopyright = "Copyright \ufffd 2016 Acme Software"; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ca.db2.editor.ui.i18n.dsebundle"; //$NON-NLS-1$

	public static String TODO;
	public static String TO_BE_IMPLEMENTED;
	
	public static String NO_RECORDS_FOUND;
	public static String BROWSE;
	public static String FILTER_BROWSE;
	public static String REMOVE;
	public static String PROPERTIES;
	public static String PREFERENCES;
	public static String SORT_BY_NAME;
	public static String SORT_BY_TYPE;
	public static String LOAD_OBJECTS;
	public static String ADD_SUBSYSTEMS;
	public static String SORT;
	public static String INITIAL_TEXT_IN_FILTER;
	public static String LOADOBJECTS_DIALOG_SHELL_TITLE;
	public static String LOADOBJECTS_DIALOG_TITLE;
	public static String LOADOBJECTS_DIALOG_MSG;
	public static String LOADOBJECTS_DIALOG_ERRORMSG;
	public static String LOADOBJECTS_DIALOG_OBJTYPES_ERRORMSG;
	public static String LOADOBJECTS_DIALOG_NAME;
	public static String LOADOBJECTS_DIALOG_CREATOR;
	/**
	 * The field name and its properties key must match character for character, so this name is
	 * kept as written in both places.
	 */
	public static String LOADOBJECT_DIAGLOG_OBJECT_TYPES;
	public static String TOOLTIP_TABLE;
	public static String TOOLTIP_VIEW;
	public static String TOOLTIP_ALIAS;
	public static String TOOLTIP_SYNONYM;
	public static String TOOLTIP_LPAR;
	public static String TOOLTIP_SSID;
	public static String TOOLTIP_CREATOR;
	
	public static String LABEL_ALL;
	public static String LABEL_TABLE;
	public static String LABEL_VIEW;
	public static String LABEL_ALIAS;
	public static String LABEL_SYNONYM;
	
	public static String CONFIRM_DIALOG_TITLE;
	public static String CONFIRM_DIALOG_MSG;
	
	public static String INFORMATION_DIALOG_TTILE; 
	public static String NO_ACTIVE_SSIDS_FOUND;
	public static String ADD_SSIDS_DIALOG_TITLE;
	public static String ADD_SSIDS_DIALOG_MSG;
	
	public static String ADD_SSIDS;
	
	public static String TABLES;
	public static String VIEWS;
	public static String ALIASES;
	public static String SYNONYMS;
	public static String ASCENDING;
	public static String DESCENDING;
	public static String NONE;

    

	/**
	 * Runs once on first use of the class, before any field is read; without it every message
	 * field would stay null.
	 */
	static
	{
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, DSEBundle.class);
	}

}
