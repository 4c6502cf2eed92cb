package com.ca.db2.editor.common;

/**
 * Checked exception for failures of the editor's operations; its message is shown to the user.
 */
public class FMDB2Exception extends Exception {

    private static final long serialVersionUID = 1L;

    public FMDB2Exception(String message) {
        super(message);
    }

    public FMDB2Exception(String message, Throwable cause) {
        super(message, cause);
    }

    public FMDB2Exception(Throwable cause) {
        super(cause);
    }
}
