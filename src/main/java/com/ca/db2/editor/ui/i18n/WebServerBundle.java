/*
 * Holds messages for server interactions, grouped by authentication, data window, DSE and query
 * operations, and loads them from the webserverbundle properties resource into the public static
 * String fields on class initialization.
 */
package com.ca.db2.editor.ui.i18n;

import org.eclipse.osgi.util.NLS;

public class WebServerBundle extends NLS 
{
    static final String cacopyright = "Copyright \ufffd 2016 Acme Software";
    /**
     * Public and final, so NLS skips it; it only names the resource to load.
     */
    public final static String BUNDLE_NAME = "com.ca.db2.editor.ui.i18n.webserverbundle";
    
    // authentication
    public static String ERROR_AUTHENTICATION_FAILED;
    public static String ERROR_SESSION_INIT_FAILED;
    public static String INFO_AUTHENTICATION_SUCCESSFUL;
    public static String INFO_SESSION_INITIALIZED;
    
    // data window
    public static String INFO_NOMORE_FETCHDATA;
    public static String ERROR_CLOSE_ROWSET_FAILED;
    public static String ERROR_FETCH_ROWSET_FAILED;
    public static String ERROR_UPDATE_RECORD_FAILED;
    public static String ERROR_INSERT_RECORD_FAILED;
    public static String ERROR_DELETE_RECORD_FAILED;
    public static String ERROR_OBJECT_PROPERTIES_FAILED;
    
    // DSE    
    public static String ERROR_DDFREPORT_FAILED;
    public static String ERROR_SUBSYSTEM_DECP_FAILED;
    public static String ERROR_LOADING_DECP_FAILED;
    
    //DW
    public static String ERROR_COLUMN_PROPERTIES_FAILED;
    
    // queries
    public static String ERROR_QUERY_OBJECT_FAILED;
    public static String ERROR_QUERY_DEPENDENT_ON_SINGLETABLE_FAILED;
    public static String ERROR_QUERY_UNIQUE_CONSTRAINTS_FAILED;
    
    
    /**
     * Must run before any of the message fields is read, which class initialization guarantees.
     */
    static 
    {
        // initialize the resource bundle
        NLS.initializeMessages(BUNDLE_NAME, WebServerBundle.class);
    }
    
    /**
     * Blocks instantiation; every member is static.
     */
    private WebServerBundle() {        
    }
}
