/*
 * init is the app-start entry point; it takes a context and does nothing with it.
 */
package startup

import android.content.Context

/**
 * Starts the third-party SDKs at app start. MMKV is started by ToolsApp itself and no other SDK
 * ships with the app, so there is nothing more to start.
 */
class SdkManager {
    companion object {
        fun init(context: Context) {
        }
    }
}
