/*
 * Sends GET and POST requests through one shared OkHttp client, after resolve may rewrite the
 * target's scheme, host and port. enqueue turns every reply into exactly one HttpCallback call. A
 * transport error gives -1, a non-2xx status gives that status, a JSON body with a non-zero
 * error_code gives that code, and anything else gives the body text. get adds a JSON parsing step
 * for JsonCallback users.
 */
package http

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Requests on OkHttp; callbacks run on OkHttp's thread. A reply whose JSON carries a non-zero
 * "error_code" is the service's error and goes to the failure callback with that code.
 */
object HttpUtils {
    /**
     * Host setting: a base address such as http://127.0.0.1:8080 in this system property sends
     * every request there, path and query kept. Unset, requests go to the URL as written.
     */
    const val BASE_URL_PROPERTY = "toolsbox.http.base"

    /**
     * One client for every request, so all calls share its connection pool and dispatcher threads.
     */
    private val client = OkHttpClient()

    private fun resolve(url: String): String {
        val base = System.getProperty(BASE_URL_PROPERTY)
        // The property is read on every call, so setting or clearing it takes effect from the next
        // request on.
        if (base.isNullOrEmpty()) return url
        val target = HttpUrl.get(base)
        // Only scheme, host and port come from the base, so any path in the base is dropped while
        // the url's own path and query stay.
        return HttpUrl.get(url).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString()
    }

    fun getAccessToken(url: String, callback: HttpCallback) {
        enqueue(Request.Builder().url(resolve(url)).build(), callback)
    }

    fun post(body: RequestBody, url: String, callback: HttpCallback) {
        enqueue(Request.Builder().url(resolve(url)).post(body).build(), callback)
    }

    fun get(url: String, callback: JsonCallback) {
        // Wraps the JsonCallback so enqueue's status and error_code checks run first; only bodies
        // that pass them get parsed.
        enqueue(Request.Builder().url(resolve(url)).build(), object : HttpCallback {
            override fun onSuccess(json: String) {
                val body = try {
                    JSONObject(json)
                } catch (e: Exception) {
                    // A body that is not a JSON object reports -1, the same code as a transport
                    // failure; the return keeps onSuccess from also running.
                    callback.onError(-1, e)
                    return
                }
                callback.onSuccess(body)
            }

            override fun onFailure(code: Int, e: Throwable) {
                callback.onError(code, e)
            }
        })
    }

    private fun enqueue(request: Request, callback: HttpCallback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(-1, e)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response even if reading throws; a missing body reads as an empty
                // string. Reading comes before the status check so both paths close it.
                val json = response.use { it.body()?.string() ?: "" }
                if (!response.isSuccessful) {
                    callback.onFailure(response.code(), IOException("HTTP " + response.code()))
                    return
                }
                val errorCode = try {
                    // A missing key, or a body that is not a JSON object, counts as 0 and so as
                    // success.
                    JSONObject(json).optInt("error_code", 0)
                } catch (e: Exception) {
                    0
                }
                if (errorCode != 0) {
                    // The raw body travels as the exception message.
                    callback.onFailure(errorCode, IOException(json))
                } else {
                    callback.onSuccess(json)
                }
            }
        })
    }
}
