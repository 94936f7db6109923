/*
 * Stand-in for the driving-test question bank, which can't be had here. It serves the questions
 * of questions.json beside it that match the query's subject and model, in random order for
 * testType=rand, in the service's reply shape; a missing or unknown key gets its error reply.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class QuestionService {
    private final String key;
    private final JsonArray questions;

    QuestionService(String key) throws IOException {
        this.key = key;
        try (Reader reader = new InputStreamReader(QuestionService.class.getResourceAsStream("questions.json"), StandardCharsets.UTF_8)) {
            questions = JsonParser.parseReader(reader).getAsJsonArray();
        }
    }

    void query(HttpExchange exchange) throws IOException {
        Map<String, String> query = StubServer.params(exchange.getRequestURI().getRawQuery());
        if (!key.equals(query.get("key"))) {
            StubServer.reply(exchange, 200, "{\"reason\":\"错误的请求KEY\",\"result\":null,\"error_code\":10001}");
            return;
        }
        String subject = query.getOrDefault("subject", "1");
        String model = query.getOrDefault("model", "c1");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement element : questions) {
            JsonObject question = element.getAsJsonObject();
            if (question.get("subject").getAsString().equals(subject)
                    && Arrays.asList(question.get("models").getAsString().split(",")).contains(model)) {
                JsonObject item = question.deepCopy();
                item.remove("subject");
                item.remove("models");
                chosen.add(item);
            }
        }
        if ("rand".equals(query.get("testType"))) {
            Collections.shuffle(chosen);
        }
        JsonArray result = new JsonArray();
        chosen.forEach(result::add);
        JsonObject reply = new JsonObject();
        reply.addProperty("reason", "ok");
        reply.add("result", result);
        reply.addProperty("error_code", 0);
        StubServer.reply(exchange, 200, reply.toString());
    }
}
