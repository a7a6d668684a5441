// Replacement of the app's server for the tests and the start command: on 127.0.0.1 it answers
// the invite poster request with the JSON data file it is given and serves the other files of
// that file's folder (the poster images).
package com.qualetor.shoppingguide.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AppServer {
    private final HttpServer server;
    private final File posterJson;
    private volatile boolean failing;

    public AppServer(int port, File posterJson) throws IOException {
        this.posterJson = posterJson;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** While failing, every request gets a 500. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = path.equals("/invite/poster") ? posterJson
                : new File(posterJson.getParentFile(), path.substring(1));
        if (failing || !file.isFile()) {
            exchange.sendResponseHeaders(failing ? 500 : 404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".json") ? "application/json" : "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
