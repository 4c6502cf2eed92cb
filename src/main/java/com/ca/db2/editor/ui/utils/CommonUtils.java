package com.ca.db2.editor.ui.utils;

import org.apache.log4j.Logger;

/**
 * Helpers shared by the editor's features.
 */
public class CommonUtils {

    private static final Logger logger = Logger.getLogger(CommonUtils.class);

    /**
     * Logs the label followed by the elapsed time in milliseconds.
     */
    public static void printExecutionTime(String label, long milliseconds) {
        logger.info(label + milliseconds + " ms");
    }
}
