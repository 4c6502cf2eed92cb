package com.ca.db2.editor.core;

/**
 * Interface contains predefined keys available in fmdb2.config file
 * 
 * 
 */
public interface FMDB2ConfigXMLKeys {

    static final String cacopyright = "Copyright \ufffd 2016 Acme";
	String PAGINATION_COUNT = "PAGINATION_COUNT";
    /**
     * Same text as XnetConstants.DSE_PERGROUP_FETCH_LIMIT; keep both equal.
     */
    String DSE_PERGROUP_FETCH_LIMIT = "DSE_PERGROUP_FETCH_LIMIT";

}
