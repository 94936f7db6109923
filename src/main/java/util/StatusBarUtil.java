/*
 * Gives the transparent status bar a second name, setImmersive, and inherits the height helper.
 */
package util;

import android.app.Activity;

import statusbar.StatusBarUtils;

public final class StatusBarUtil extends StatusBarUtils {

    public static void setImmersive(Activity activity) {
        setTransparent(activity);
    }
}
