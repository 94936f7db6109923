/*
 * Asks the media scanner to index a saved photo.
 */
package util;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class PhotoStore {

    /** Has the media scanner add the photo at path to the gallery (MediaStore), found there by its path. */
    public static void savePath(Context context, String path) {
        // The application context keeps the scan from being tied to an activity; the type is
        // always given as JPEG and no completion callback is registered.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, new String[]{"image/jpeg"}, null);
    }
}
