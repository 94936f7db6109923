/*
 * Reads the status bar height from the platform's dimension resource. It also makes an activity's
 * status bar transparent with the content laid out behind it.
 */
package statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar height and a transparent status bar with the content laid out behind it.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        // Looked up by name in the android package; if no such resource exists the id is 0 and the
        // height returned is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status must be off and system bar backgrounds drawn by the window, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Content now starts under the bar, so screens must pad their top by getStatusBarHeight
        // themselves.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
