/*
 * Holds the data window text: dialog titles, edit actions, validation errors for numeric, date,
 * time and timestamp input, filter builder headings and query editor labels. The static
 * initializer copies values from the dwbundle properties resource into the non-final public static
 * String fields, matching each field to the key with its name. The class needs no instances, and
 * its fields act as global text once loading has finished.
 */
package com.ca.db2.editor.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Holds all the strings are specific to the DW feature.
 *
 */
public class DWBundle extends NLS
{

	static final String cacopyright = "Copyright \ufffd 2016 Acme Software"; //$NON-NLS-1$
    /**
     * Public, so code outside the class can refer to the bundle's base name; being final, it is
     * not assigned by NLS.
     */
    public static final String BUNDLE_NAME = "com.ca.db2.editor.ui.i18n.dwbundle"; //$NON-NLS-1$

    public static String INFORMATION;
    public static String QUESTION;
    public static String WARNING;
    public static String ERROR;
    
    public static String CATALOGTABLE;
    public static String NOEVENT;
    public static String ROLLBACKCHANGES;
    
    public static String LABEL_ADDROW;
    public static String LABEL_ADDROW_INPUT_TITLE;
    public static String LABEL_ADDROW_INPUT;
    public static String MSG_ROWS_ADDED_TO_DW;
    public static String LABEL_COPYROW;
    public static String LABEL_COPYROW_INPUT_TITLE;
    public static String LABEL_COPYROW_INPUT;
    public static String LABEL_COMMIT_CHANGES;
    public static String LABEL_ROLLBACK_CHANGES;
    public static String LABEL_REFRESH;
    public static String LABEL_MODIFY_FILTER;
    
    public static String NULL_VALUE_TEXT;
    public static String ADD_ROW_TEXT;
    
    public static String MESSAGE_NO_UNIQUE_CONSTRAINTS;
    public static String MESSAGE_HAS_ONLY_UNSUPPORTED_DATATYPES;
    public static String MESSAGE_UNSUPPORTED_DATATYPES_DISCARDED;
    public static String MESSAGE_PROBLEM_FINDING_COLUMNS;
    
    
    public static String COLUMN_PROPERTIES;
    public static String INVALID_VALUE;
    public static String ERR_MSG_NOTNULL;
    public static String ERR_MSG_OUT_OF_RANGE;
    public static String ERR_MSG_INVALID_DATA_FOR_NUMERIC;
    public static String ERR_MSG_INVALID_DATA_FOR_DATE;
    public static String ERR_MSG_INVALID_DATA_FOR_CHARSTRING;
    public static String ERR_MSG_INVALID_SCALE;
    public static String ERR_MSG_INVALID_DATA_FOR_FLOAT;
    public static String EDIT_MODE;
    public static String READONLY_MODE;
    
    
    /**
     * Separate from CMBundle.COMMIT and ROLLBACK: each is filled from its own bundle file, so
     * changing one text does not change the other.
     */
    public static String COMMIT;
    public static String ROLLBACK;
    public static String NO_RECORDS_EXISTS;
    public static String VIEW_CREATED_FROM_MULTIPLE_SOURCES;

    public static String FILTER_INITIAL_TEXT;
    
    /**
     * NLS stores each value as the raw text from the file, so any placeholders in these error
     * messages remain for the caller to fill in.
     */
    public static String ERR_INVALID_YEAR;
    public static String ERR_INVALID_MONTH;
    public static String ERR_INVALID_DAY;
    public static String ERR_INVALID_DATE;
    public static String ERR_INVALID_HOUR;
    public static String ERR_INVALID_MINUTE;
    public static String ERR_INVALID_SECOND;
    public static String ERR_INVALID_TIME;
    public static String ERR_INVALID_TIME_FORMAT;
    public static String ERR_INVALID_MINS_SECS;
    public static String ERR_INVALID_TIMESTAMP;
    public static String ERR_INVALID_TIMESTMP_FORMAT;
    public static String ERR_INVALID_TIMESTMPTZ_MINS;
    public static String ERR_INVALID_TZHOUR;
    public static String ERR_INVALID_TIMESTAMP_NANOSECONDS;
    public static String ERR_MAXDATE_TIMESTAMP;
    public static String ERR_MAXDATE_TIMESTZ;
    public static String ERR_INVALID_TIME_00_PM;
    
    
    public static String SET_NULL;
    
    /**
     * Field order has no effect on loading, since NLS matches each field to its key by name, not
     * by position.
     */
    public static String START_BRACKET;
    public static String COLUMN_NAME;
    public static String OPERATOR;
    public static String VALUE;
    public static String END_BRACKET;
    public static String CONJUNCTION;
    
    public static String WHERE_CLAUSE;
    public static String ORDER_BY;
    public static String QUERY_EDITOR;  
    
    public static String EXPAND_ALL;
    public static String COLLAPSE_ALL;
    
    public static String COPY_SQL;
      
    
    public static String RESET_BTN;
    
    public static String FILTER_DIALOG_TITLE;
    public static String FILTER_DIALOG_MSG;
    
    public static String ERR_TITLE_PROBLEM_WHILE_REMOVING;
    public static String ERR_MSG_PROBLEM_WHILE_REMOVING; 
    
    public static String INFO_MSG_COLUMNS_MISSING;
    
    public static String WRN_MSG_WHERE_CLAUSE;



    
    /**
     * Must stay in the class body so the fields are filled before any caller reads them; on a
     * missing key NLS substitutes a placeholder message and logs a warning instead of failing.
     */
    static
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, DWBundle.class);
    }

}
