/*
 * Stand-in for the outside client library com.ca.testingtools, which can't be had: a small
 * replacement with only the members this project calls. See stubs/ in the README.
 */
package com.ca.testingtools.common;

/**
 * A failed request: the server's error message, or the cause of a failed connection.
 */
public class TTException extends Exception {

    private static final long serialVersionUID = 1L;

    public TTException(String message) {
        super(message);
    }

    public TTException(String message, Throwable cause) {
        super(message, cause);
    }
}
