package com.ca.db2.editor.service;

import com.ca.db2.editor.common.FMDB2Exception;

/**
 * Access to the data source through the server.
 */
public interface IDataSourceHandler {

    /**
     * Validates the credentials and opens a session on the server.
     */
    public void login(String userId, String password, String host, String port, String protocol) throws FMDB2Exception;
}
