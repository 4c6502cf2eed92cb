package com.ca.db2.editor.constants;

/**
 * This class comprises the constants required for XNET internal system
 * communication
 * 
 *
 */

public class XnetConstants {
	
	static final String cacopyright = "Copyright \ufffd 2016 Acme";
	
	/** Start of xtka parameters constants*/
    public static final String DIR_ID = "DIR_ID";
    public static final String PORT = "PORT";
    public static final String IP = "IP";
    public static final String CONFIG_FILE_PATH = "/input.xml";
    public static final String XNET_NODE = "XNET";
    public static final String USE_COMMON_DIR_ID = "USE_COMMON_DIR_ID";
    /**
     * Same string as FMDB2ConfigXMLKeys.DSE_PERGROUP_FETCH_LIMIT; change the two together so both
     * name the same setting.
     */
    public static final String DSE_PERGROUP_FETCH_LIMIT = "DSE_PERGROUP_FETCH_LIMIT";
    public static final String TABLE_LPAR_NODE = "TABLE_LPAR";
    public static final String TABLE_SSID_NODE = "TABLE_SSID";
    public static final String TABLE_QUALIFIER_NODE = "TABLE_QUALIFIER";
    
    /** End of xtka parameters constants*/
    
    /** Start of DSE parameter values*/
    
    public static final String DSSSID = "dsSSID";
    public static final String DSSYSTEM = "dsSystem";
    public static final String BPABPUSERID = "bpaBPUserId";
    public static final String BPASQL = "bpaSQL";
    public static final String DSFUNCTION = "dsFunction";
    public static final String BPAEXECSQL = "BPA:EXECSQL";
    public static final String DSSQLID = "dsSQLID";
    /**
     * Six, the same as the number of parameter names in this block other than BPAEXECSQL; keep it
     * in step if a name is added or removed.
     */
    public final static int BPAEXECSQL_PARM_COUNT = 6;
    
    /** End of DSE parameter values*/
    
    /** Start of Xnet specific constants*/
	public static final String COMMON_DIRECTOR_ID = "COMMDIR";
    
    public static final String DW_DIR_ID = "DW-DIR-1";
    //max # of rows per fetch for any command which does not need data from xnet data warehouse
    public static final int NON_DATA_FETCH_LIMIT = 1000;
    /** End of Xnet specific constants*/
}
