/*
 * Stand-in servers for the outside services the app calls, which can't be had here: the image
 * recognition service with its token endpoint (RecognitionService) and the driving-test question
 * bank (QuestionService). Both answer on one loopback HttpServer at a free port; point the app's
 * host setting (HttpUtils.BASE_URL_PROPERTY) at baseUrl().
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
    private final HttpServer server;

    private StubServer(String questionKey) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        RecognitionService recognition = new RecognitionService();
        server.createContext("/oauth/2.0/token", recognition::token);
        server.createContext("/rest/2.0/", recognition::recognize);
        server.createContext("/jztk/query", new QuestionService(questionKey)::query);
        server.start();
    }

    /** Starts both services; the question bank accepts only questionKey. */
    public static StubServer start(String questionKey) throws IOException {
        return new StubServer(questionKey);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-ins until the process is stopped; prints the base address. */
    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? args[0] : "YOUR_API_KEY");
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
