/*
 * init copies the display's pixel width and height into static fields, which stay 0 until it is
 * called.
 */
package util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, read once from the home screen.
 */
public final class ScreenUtil {
    public static int screenWidth;
    public static int screenHeight;

    public static void init(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The values match the orientation the screen had when init ran and are not updated
        // afterwards.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
