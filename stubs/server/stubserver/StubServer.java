/*
 * Stand-in server for the outside servers the app talks to (test scope: the tests and the start
 * runner use it). One small HTTP server on 127.0.0.1 with the video page-list API (VideoApi), the
 * account API (AccountApi), and, for any other path, the file of that path under stubs/data/static/. The code reaches it through the system property server.base,
 * which start() sets.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StubServer {

    /** The folder of the data files, found from the working folder (the project's root). */
    public static final File DATA = new File("stubs/data");

    private final HttpServer server;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::serveStatic);
        VideoApi.register(server);
        AccountApi.register(server);
        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1 and points server.base at it. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        System.setProperty("server.base", stub.base());
        return stub;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("server.base");
    }

    private static void serveStatic(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File root = new File(DATA, "static").getCanonicalFile();
        File file = new File(root, path).getCanonicalFile();
        if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        send(exchange, 200, Files.readAllBytes(file.toPath()), "application/octet-stream");
    }

    public static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
