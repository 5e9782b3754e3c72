package com.tallavan.map.rpc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the app's sign-in service, the server behind BaseUrl.IP that answers RpcApi's form
 * POST to /apis/common/login.json (it can't be had). A plain HTTP server on 127.0.0.1 and an
 * ephemeral port that knows one account: a POST with that mobile and password gets 200 and
 * {"code":0,"msg":"success","data":{"mobile":...,"token":...}}, other credentials get 401 and
 * {"code":401,"msg":...}, other methods 405. It keeps the last request it received; close() stops it.
 */
public class LoginServerStandIn implements AutoCloseable {

    public static final String LOGIN_PATH = "/apis/common/login.json";

    /** What the server received: method, path, headers that matter and the decoded form fields. */
    public static class Received {
        public final String method;
        public final String path;
        public final String contentType;
        public final String rawBody;
        public final Map<String, String> form;

        Received(String method, String path, String contentType, String rawBody, Map<String, String> form) {
            this.method = method;
            this.path = path;
            this.contentType = contentType;
            this.rawBody = rawBody;
            this.form = form;
        }
    }

    private final HttpServer server;
    private final String mobile;
    private final String password;
    private final String token;
    private volatile Received lastRequest;

    public LoginServerStandIn(String mobile, String password, String token) throws IOException {
        this.mobile = mobile;
        this.password = password;
        this.token = token;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext(LOGIN_PATH, this::handle);
        server.start();
    }

    /** The base URL to put in BaseUrl.IP. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public Received lastRequest() {
        return lastRequest;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = readAll(exchange.getRequestBody());
        Map<String, String> form = parseForm(body);
        lastRequest = new Received(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestHeaders().getFirst("Content-Type"), body, form);

        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"code\":405,\"msg\":\"method not allowed\"}");
        } else if (mobile.equals(form.get("mobile")) && password.equals(form.get("password"))) {
            answer(exchange, 200, "{\"code\":0,\"msg\":\"success\",\"data\":{\"mobile\":\"" + mobile
                    + "\",\"token\":\"" + token + "\"}}");
        } else {
            answer(exchange, 401, "{\"code\":401,\"msg\":\"wrong mobile or password\"}");
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        if (body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
