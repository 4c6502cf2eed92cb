/*
 * Runs logins and session commands over HTTP against a StandInServer that is started once on a
 * free port and knows a single user. The first three tests go through the shared handler from
 * DataSourceHandlerFactory. The last drives WebServer directly: it authenticates, opens a session,
 * runs a command, ends the session and expects the same command to fail.
 */
package com.ca.db2.editor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.ca.db2.editor.common.FMDB2Exception;
import com.ca.db2.editor.core.WebServer;
import com.ca.db2.editor.core.WebServerCommand;
import com.ca.db2.editor.ui.i18n.CommonBundle;
import com.ca.db2.editor.ui.i18n.WebServerBundle;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/**
 * Logs in and works in a session against the stand-in server, over HTTP.
 */
public class ServerSessionTest {

    private static StandInServer server;
    private static String port;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server accepts only the one user and password given in this map.
        server = new StandInServer(Collections.singletonMap("USER01", "SECRET1"));
        // Port 0 lets the system pick a free port. The port in use is kept as text because login
        // takes its port as a string.
        port = String.valueOf(server.start(0, null, null));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void loginSucceedsForKnownUser() throws Exception {
        // The test passes when login throws nothing; the shared handler then keeps this server as
        // its last login.
        DataSourceHandlerFactory.getDataSourceHandler().login("USER01", "SECRET1", "localhost", port, "HTTP");
    }

    @Test
    public void loginWithWrongPasswordFailsWithAuthenticationError() {
        try {
            // The protocol is given in lower case here, and the expected failure is the
            // authentication message, not a connection error.
            DataSourceHandlerFactory.getDataSourceHandler().login("USER01", "WRONG", "localhost", port, "http");
            fail("logged in with a wrong password");
        } catch (FMDB2Exception e) {
            // Checking the message, not just the type, tells a bad password apart from a failed
            // connection.
            assertEquals(WebServerBundle.ERROR_AUTHENTICATION_FAILED, e.getMessage());
        }
    }

    @Test(expected = FMDB2Exception.class)
    public void loginFailsWhereNothingListens() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once gives a local port that was just freed, so
        // the connection is expected to be refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Any FMDB2Exception makes the test pass; its message is not checked.
        DataSourceHandlerFactory.getDataSourceHandler().login("USER01", "SECRET1", "localhost", String.valueOf(closedPort), "HTTP");
    }

    @Test
    public void commandsRunOnlyInALiveSession() throws Exception {
        WebServer webServer = new WebServer("USER01", "SECRET1", "localhost", Integer.parseInt(port), "HTTP");
        webServer.authenticate();
        webServer.initializeSession();
        // A command run inside a live session returns a non-null result.
        assertNotNull(webServer.execute(WebServerCommand.CHECK, new HashMap<String, Object>()));
        webServer.destroySession();
        try {
            webServer.execute(WebServerCommand.CHECK, new HashMap<String, Object>());
            fail("command ran after the session ended");
        } catch (FMDB2Exception e) {
            // After destroySession, the same call fails with CommonBundle.INVALID_SEESION as its
            // message.
            assertEquals(CommonBundle.INVALID_SEESION, e.getMessage());
        }
    }
}
