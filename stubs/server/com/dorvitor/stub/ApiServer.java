package com.dorvitor.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's API server, which can't be had. It takes what com.dorvitor.api.ApiClient
 * posts (a form with token, platform and data) to {base}/path and answers
 * {"status":1,"result":"ok","data":...}, or status 0 with the reason in "result". Records live in
 * memory ({@link Store}), seeded from stubs/data/seed.json. It listens on 127.0.0.1 only.
 * Run alone: mvn -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.dorvitor.stub.ApiServer -Dexec.args=8080
 */
public class ApiServer {

    /** One path's handler: returns the "data" of a success, or throws Refused. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** A refused request: status 0 with this message in "result". */
    public static class Refused extends Exception {
        public Refused(String message) {
            super(message);
        }
    }

    public final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswer;

    public ApiServer(Store store) {
        this.store = store;
        AccountApi.register(this);

        ChatApi.register(this);

        HomeApi.register(this);

        UserPageApi.register(this);

        TrendApi.register(this);

        YueApi.register(this);

        MeApi.register(this);

        SocialApi.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the port. */
    public int start(int port) throws java.io.IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
        http.createContext("/files/", this::serveFile);
        http.start();
        store.filesBase = "http://127.0.0.1:" + http.getAddress().getPort() + "/files/";
        return http.getAddress().getPort();
    }

    /** The base URL that the app's API setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api";
    }

    public void stop() {
        http.stop(0);
    }

    /** True when no request is being answered and none was answered for ms milliseconds. */
    public boolean isQuietFor(long ms) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastAnswer >= ms;
    }

    private void serve(HttpExchange exchange) throws java.io.IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } catch (RuntimeException | Error e) {
            e.printStackTrace();
            throw e;
        } finally {
            lastAnswer = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws java.io.IOException {
        JSONObject reply = new JSONObject();
        try {
            try {
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            String path = exchange.getRequestURI().getPath().substring("/api".length());
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                throw new Refused("unknown path " + path);
            }
            JSONObject data = new JSONObject(form.getOrDefault("data", "{}"));
            Object result;
            synchronized (store) {
                result = endpoint.handle(new Call(store, data, store.userByToken(form.get("token"))));
            }
            reply.put("status", 1).put("result", "ok").put("data", result == null ? new JSONObject() : result);
            } catch (Refused e) {
                reply.put("status", 0).put("result", e.getMessage());
            } catch (Exception e) {
                reply.put("status", 0).put("result", "bad request: " + e);
            }
        } catch (org.json.JSONException e) {
            throw new java.io.IOException(e);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Uploaded images, voice clips and videos, by the name {@link Store#saveFile} gave them. */
    private void serveFile(HttpExchange exchange) throws java.io.IOException {
        byte[] body;
        synchronized (store) {
            body = store.files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toString(StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer(Store.seeded());
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
