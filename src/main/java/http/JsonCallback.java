/*
 * Receives the reply as a parsed JSON object, or an error code with its cause.
 */
package http;

import org.json.JSONObject;

public interface JsonCallback {
    void onSuccess(JSONObject body);

    void onError(int code, Throwable error);
}
