package com.ca.db2.editor.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Holds all the strings are specific to the DW feature.
 *
 */
public class DataWindowBundle extends NLS {
	static final String cacopyright = "Copyright \ufffd 2016 Acme Software"; //$NON-NLS-1$
	/**
	 * Kept apart from dwbundle. These keys exist only in datawindowbundle.properties.
	 */
	private static final String BUNDLE_NAME = "com.ca.db2.editor.ui.i18n.datawindowbundle"; //$NON-NLS-1$

	/**
	 * Same name as a field in DSEBundle, loaded separately from datawindowbundle.properties.
	 */
	public static String REMOVE;
	public static String REMOVEALL;
	public static String REMOVE_TOOLTIP;
	public static String REMOVEALL_TOOLTIP;
	public static String REMOVE_CONFIRM_MSG;
	public static String REMOVEALL_CONFIRM_MSG;
	public static String REMOVE_CONFIRM_TITLE;
	public static String REMOVEALL_CONFIRM_TITLE;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, DataWindowBundle.class);
	}
}
