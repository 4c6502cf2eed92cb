/*
 * Stand-in for the server that the client library (stubs/src) talks to; the real one can't be had.
 * It checks users and keeps sessions in memory, bound to localhost, and answers only what this
 * project sends. See stubs/ in the README.
 *
 * Usage: java -cp <classes> StandInServer.java PORT [-https PORT KEYSTORE STOREPASS] USER:PASSWORD...
 */
package standin;

import com.ca.testingtools.common.HexUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StandInServer {

    private final Map<String, String> users;
    /** uuid to user id of each live session */
    private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
    private final List<HttpServer> servers = new ArrayList<HttpServer>();

    public StandInServer(Map<String, String> users) {
        this.users = users;
    }

    /**
     * Serves HTTP on the port (0: a free one) of localhost, or HTTPS when a keystore is given; every
     * port shares the users and sessions.
     *
     * @return the port
     */
    public int start(int port, String keystore, String storePassword) throws Exception {
        HttpServer server;
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (keystore == null) {
            server = HttpServer.create(address, 0);
        } else {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(keystore)) {
                keys.load(in, storePassword.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, storePassword.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keyManagers.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
        }
        server.createContext("/", this::handle);
        server.start();
        servers.add(server);
        return server.getAddress().getPort();
    }

    public void stop() {
        servers.forEach(server -> server.stop(0));
    }

    private void handle(HttpExchange exchange) {
        String answer;
        try {
            Element request = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(exchange.getRequestBody()).getDocumentElement();
            Map<String, String> inputs = new HashMap<String, String>();
            NodeList list = request.getElementsByTagName("input");
            for (int i = 0; i < list.getLength(); i++) {
                Element input = (Element) list.item(i);
                inputs.put(input.getAttribute("name"), input.getTextContent());
            }
            answer = answer(exchange.getRequestURI().getPath().substring(1), request.getAttribute("command"), inputs);
        } catch (Exception e) {
            answer = "<Error msg=\"" + escape(e.getMessage()) + "\"/>";
        }
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            out.write(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String answer(String service, String command, Map<String, String> inputs) {
        String user = inputs.get("user");
        String password = user == null ? null : users.get(user);
        boolean signedOn = password != null && HexUtil.encryptPassword(user, password).equals(inputs.get("epassw"));
        String uuid = inputs.get("uuid");
        switch (service + " " + command) {
        case "testingtools/validate CHECK":
            return signedOn ? "<CHECK><Signon errorlevel=\"0\"/></CHECK>"
                    : "<CHECK><Signon errorlevel=\"8\" msg=\"Unknown user or wrong password\"/></CHECK>";
        case "filemaster/fmp SESSION":
            if (!signedOn) {
                throw new IllegalArgumentException("Unknown user or wrong password");
            }
            uuid = UUID.randomUUID().toString();
            sessions.put(uuid, user);
            System.out.println("Session opened for " + user + ": " + uuid);
            return "<SESSION uuid=\"" + uuid + "\"/>";
        case "filemaster/fmp CANCEL":
            System.out.println("Session ended for " + sessions.remove(uuid) + ": " + uuid);
            return "<CANCEL/>";
        case "filemaster/fmp CHECK":
            if (!signedOn || !user.equals(sessions.get(uuid))) {
                throw new IllegalArgumentException("Invalid Session: " + uuid);
            }
            return "<CHECK uuid=\"" + escape(uuid) + "\"/>";
        default:
            throw new IllegalArgumentException("Unknown command " + command + " of service " + service);
        }
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> users = new HashMap<String, String>();
        int first = args[1].equals("-https") ? 5 : 1;
        for (int i = first; i < args.length; i++) {
            String[] user = args[i].split(":", 2);
            users.put(user[0], user[1]);
        }
        StandInServer stub = new StandInServer(users);
        System.out.println("HTTP on port " + stub.start(Integer.parseInt(args[0]), null, null));
        if (first == 5) {
            System.out.println("HTTPS on port " + stub.start(Integer.parseInt(args[2]), args[3], args[4]));
        }
    }
}
