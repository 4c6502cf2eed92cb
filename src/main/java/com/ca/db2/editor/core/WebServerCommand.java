package com.ca.db2.editor.core;

/**
 * Commands sent to the web server.
 */
public enum WebServerCommand {
    CHECK, SESSION, CANCEL;

    /**
     * @return the command name sent to the server
     */
    public String value() {
        return name();
    }
}
