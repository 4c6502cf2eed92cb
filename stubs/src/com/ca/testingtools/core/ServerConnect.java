/*
 * Stand-in for the outside client library com.ca.testingtools, which can't be had: a small
 * replacement with only the members this project calls. See stubs/ in the README.
 */
package com.ca.testingtools.core;

import com.ca.testingtools.common.TTException;
import com.ca.testingtools.common.XMLRequest;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends a command and its inputs as XML over HTTP or HTTPS to a service of a server:
 * {@code <request command=".." server=".." id=".."><input name="..">value</input>..</request>}.
 * HTTPS trusts what javax.net.ssl.trustStore trusts.
 */
public class ServerConnect {

    private final TTServer server;
    private final String service;

    public ServerConnect(TTServer server, String service) {
        this.server = server;
        this.service = service;
    }

    /**
     * @param signon
     *            unused: this replacement has no separate sign-on step
     * @return the server's answer
     * @throws TTException
     *             with the server's error message, or with the cause of a failed connection
     */
    public XMLRequest connect(String command, Map<String, Object> inputs, boolean signon) throws TTException {
        XMLRequest response;
        try {
            StringBuilder xml = new StringBuilder("<request command=\"").append(escape(command)).append("\" server=\"")
                    .append(escape(server.name)).append("\" id=\"").append(escape(server.id)).append("\">");
            for (Map.Entry<String, Object> input : inputs.entrySet()) {
                xml.append("<input name=\"").append(escape(input.getKey())).append("\">")
                        .append(escape(String.valueOf(input.getValue()))).append("</input>");
            }
            xml.append("</request>");
            HttpURLConnection connection = (HttpURLConnection) server.getURL(service).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                response = new XMLRequest(in);
            }
        } catch (Exception e) {
            throw new TTException(e.toString(), e);
        }
        if ("Error".equals(response.getCommand().getTagName())) {
            throw new TTException(response.getCommand().getAttribute("msg"));
        }
        return response;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
