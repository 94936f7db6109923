/*
 * Stand-in for the image recognition service and its OAuth token endpoint, which can't be had
 * here. Tokens are issued to any client id; each recognition entry is computed from the image it
 * is sent (its size in bytes and pixels and its mean colour), in the service's reply shapes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class RecognitionService {
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    void token(HttpExchange exchange) throws IOException {
        Map<String, String> query = StubServer.params(exchange.getRequestURI().getRawQuery());
        String clientId = query.get("client_id");
        if (clientId == null || clientId.isEmpty()) {
            StubServer.reply(exchange, 401, "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject reply = new JsonObject();
        reply.addProperty("refresh_token", UUID.randomUUID().toString());
        // expires_in is only reported here: a token stays valid until this server stops, whereas
        // an OAuth access token lapses after that many seconds.
        reply.addProperty("expires_in", 2592000);
        reply.addProperty("scope", "brain_all_scope");
        reply.addProperty("session_key", UUID.randomUUID().toString());
        reply.addProperty("access_token", token);
        reply.addProperty("session_secret", UUID.randomUUID().toString().replace("-", ""));
        StubServer.reply(exchange, 200, reply.toString());
    }

    void recognize(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String token = StubServer.params(exchange.getRequestURI().getRawQuery()).get("access_token");
        if (token == null || !tokens.contains(token)) {
            StubServer.reply(exchange, 200, "{\"error_code\":110,\"error_msg\":\"Access token invalid or no longer valid\"}");
            return;
        }
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String image = StubServer.params(form).get("image");
        BufferedImage picture = null;
        byte[] bytes = new byte[0];
        if (image != null) {
            try {
                bytes = Base64.getDecoder().decode(image);
                picture = ImageIO.read(new ByteArrayInputStream(bytes));
            } catch (IllegalArgumentException e) {
                picture = null;
            }
        }
        if (picture == null) {
            StubServer.reply(exchange, 200, "{\"error_code\":216201,\"error_msg\":\"image format error\"}");
            return;
        }
        String size = picture.getWidth() + "x" + picture.getHeight();
        long pixels = (long) picture.getWidth() * picture.getHeight();
        long[] sums = sums(picture);
        String colour = String.format("#%02X%02X%02X", sums[0] / pixels, sums[1] / pixels, sums[2] / pixels);
        double brightness = (sums[0] + sums[1] + sums[2]) / (3.0 * 255 * pixels);
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", System.nanoTime());
        if (path.endsWith("/ocr/v1/general_basic")) {
            JsonArray lines = new JsonArray();
            for (String words : new String[]{"图像 " + size, "大小 " + bytes.length + " 字节", "平均颜色 " + colour}) {
                JsonObject line = new JsonObject();
                line.addProperty("words", words);
                lines.add(line);
            }
            reply.addProperty("words_result_num", lines.size());
            reply.add("words_result", lines);
        } else if (path.endsWith("/image-classify/v1/plant") || path.endsWith("/image-classify/v1/animal")) {
            String kind = path.endsWith("plant") ? "植物" : "动物";
            JsonArray result = new JsonArray();
            result.add(entry(kind + " " + size, brightness, bytes.length + " 字节的 JPEG 图像"));
            result.add(entry(kind + " " + colour, 1 - brightness, "平均颜色 " + colour));
            reply.add("result", result);
        } else {
            StubServer.reply(exchange, 200, "{\"error_code\":3,\"error_msg\":\"Unsupported openapi method\"}");
            return;
        }
        StubServer.reply(exchange, 200, reply.toString());
    }

    private static JsonObject entry(String name, double score, String description) {
        JsonObject entry = new JsonObject();
        entry.addProperty("name", name);
        entry.addProperty("score", String.format("%.4f", score));
        JsonObject baike = new JsonObject();
        baike.addProperty("baike_url", "");
        baike.addProperty("description", description);
        entry.add("baike_info", baike);
        return entry;
    }

    /** Sums of the red, green and blue values over all pixels. */
    private static long[] sums(BufferedImage picture) {
        long[] sums = new long[3];
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                sums[0] += (rgb >> 16) & 0xff;
                sums[1] += (rgb >> 8) & 0xff;
                sums[2] += rgb & 0xff;
            }
        }
        return sums;
    }
}
