/*
 * Reads and writes boolean flags through one shared instance backed by MMKV's default store.
 */
package prefs;

import com.tencent.mmkv.MMKV;

/**
 * Key-value flags kept in MMKV's default store.
 */
public class SpUtils {
    private static final SpUtils INSTANCE = new SpUtils();

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    public MMKV getStorage() {
        // Fetched on each call rather than held, so MMKV must be initialized before the first read
        // or write.
        return MMKV.defaultMMKV();
    }

    public boolean getBoolean(String key) {
        // A key never written reads as false.
        return getStorage().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        getStorage().putBoolean(key, value);
    }
}
