package com.ca.db2.editor.service;

import com.ca.db2.editor.common.FMDB2Exception;
import com.ca.db2.editor.core.WebServer;

/**
 * Data source handler that works through the web server; it keeps the server of the last login.
 */
public class DataSourceHandler implements IDataSourceHandler {

    private WebServer webServer;

    @Override
    public void login(String userId, String password, String host, String port, String protocol) throws FMDB2Exception {
        WebServer server = new WebServer(userId, password, host, Integer.parseInt(port), protocol);
        server.authenticate();
        server.initializeSession();
        webServer = server;
    }
}
