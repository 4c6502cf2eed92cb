/*
 * Defines two preference file names and the string keys for individual settings; interface fields
 * are implicitly public static final, so classes can read them without implementing the interface.
 */
package com.ca.db2.editor.core;

/**
 * Interface maintains preferences keys list
 * 
 * 
 */
public interface IPreferencesKeys {

    static final String cacopyright = "Copyright \ufffd 2016 Acme";

    String LOGIN_PREFERENCES_FILE_NAME = "fmdb2_login.pref";
    String PROFILE_PREFERENCES_FILE_NAME = "fmdb2_profile.pref";
 
    /*
     * Preferences Keys
     */
    String HOST_NAME = "HOST_NAME_PREF_KEY";
    String PORT_NUM = "PORT_NUM_PREF_KEY";
    String USER_ID = "USER_ID_PREF_KEY";
    String LAST_LOGIN_TIME = "LAST_LOGIN_TIME_PREF_KEY";
    String CASE_INSENSITIVE = "CASE_INSENSITIVE_PREF_KEY";
    String PROTOCOL = "PROTOCOL_PREF_KEY";
    String SELECTED_SUBSYSTEMS = "SELECTED_SUBSYSTEMS_PREF_KEY";
    String SQLID = "SQLID_PREF_KEY";
    /**
     * The value differs from the same-named key in FMDB2ConfigXMLKeys, so the two constants are
     * not interchangeable.
     */
    String PAGINATION_COUNT= "SQL_PAGINATION_COUNT_PREF_KEY";
    String DSE_PER_GRP_FETCH_LIMIT ="DSE_PER_GRP_FETCH_LIMIT_PREF_KEY";
    String HOST_NAMES = "HOST_NAMES_PREF_KEY";
    String XNET_AGENT = "XNET_AGENT_PREF_KEY";
    String OFA_AGENT = "OFA_AGENT_PREF_KEY";
}
