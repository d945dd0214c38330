// Replacement server: a stand-in for the app's real API server, written from the app's client code
// (bl/api/ApiInterface and the DTOs it names). One object, shared in-memory state, any number of ports.
package com.cyralia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Api api = new Api();
    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stub-server");
        thread.setDaemon(true);
        return thread;
    });

    public static StubServer start(int... ports) throws IOException {
        StubServer server = new StubServer();
        for (int port : ports) {
            HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
            http.createContext("/", server::handle);
            http.setExecutor(server.executor);
            http.start();
            server.servers.add(http);
        }
        return server;
    }

    public void stop() {
        for (HttpServer http : servers) {
            http.stop(0);
        }
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int[] ports = args.length == 0 ? new int[]{8080} : Arrays.stream(args).mapToInt(Integer::parseInt).toArray();
        start(ports);
        System.out.println("Replacement API server listening on port(s) " + Arrays.toString(ports));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(exchange, exchange.getRequestBody().readAllBytes());
            Api.Route route = api.route(method + " " + path);
            if (route != null) {
                String json;
                synchronized (api) {
                    json = GSON.toJson(route.handle(request));
                }
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && (path.startsWith("/files/") || path.startsWith("/data/"))) {
                send(exchange, 200, Placeholders.contentType(path), Placeholders.render(path));
            } else {
                byte[] file = method.equals("GET") ? api.driveFile(path.substring(1)) : null;
                if (file != null) {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(exchange, 200, type == null ? "application/octet-stream" : type, file);
                } else {
                    send(exchange, 404, "application/json; charset=utf-8",
                            "{\"status\":false,\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            String json = "{\"status\":false,\"message\":" + GSON.toJson(String.valueOf(e.getMessage())) + "}";
            send(exchange, 500, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request as the routes see it: headers (case-insensitive), raw body, parsed JSON body. */
    static final class Request {
        private final HttpExchange exchange;
        final byte[] body;

        Request(HttpExchange exchange, byte[] body) {
            this.exchange = exchange;
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        List<String> headers(String name) {
            List<String> values = exchange.getRequestHeaders().get(name);
            return values == null ? Collections.emptyList() : values;
        }

        JsonElement json() {
            return body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        /** Base of this server as the client reached it, e.g. "http://localhost:8080/". */
        String baseUrl() {
            return "http://" + header("Host") + "/";
        }
    }
}
