/*
 * Stand-in for the outside client library com.ca.testingtools, which can't be had: a small
 * replacement with only the members this project calls. See stubs/ in the README.
 */
package com.ca.testingtools.core;

import java.net.URL;
import java.util.Locale;

/**
 * Where a server is and how to reach it; name and id travel with each request.
 */
public class TTServer {

    final String name;
    final String id;
    private final String host;
    private final String port;
    private final String protocol;

    public TTServer(String name, String host, String port, String id, String protocol) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.id = id;
        this.protocol = protocol;
    }

    URL getURL(String service) throws Exception {
        return new URL(protocol.toLowerCase(Locale.ROOT) + "://" + host + ":" + port + "/" + service);
    }
}
