/*
 * Stand-in for the outside client library com.ca.testingtools, which can't be had: a small
 * replacement with only the members this project calls. See stubs/ in the README.
 */
package com.ca.testingtools.common;

/**
 * A failed request made within a session (FMDB2ServerConnect).
 */
public class FMDB2ServerException extends Exception {

    private static final long serialVersionUID = 1L;

    public FMDB2ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
