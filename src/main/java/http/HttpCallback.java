/*
 * Receives a raw HttpUtils reply: the body text, or a failure code with its cause.
 */
package http;

public interface HttpCallback {
    void onSuccess(String json);

    void onFailure(int code, Throwable e);
}
