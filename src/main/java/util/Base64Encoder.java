/*
 * Encodes bytes as Base64 text.
 */
package util;

import android.util.Base64;

public final class Base64Encoder {

    /** Standard Base64 on one line, as the recognition service takes it. */
    public static String encode(byte[] bytes) {
        // NO_WRAP leaves out the line breaks the default flags add every 76 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
