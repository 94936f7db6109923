/*
 * Checks whether step counting may run and starts the shared StepManager.
 */
package sport;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import step.StepManager;

public final class StepCounterUtil {

    /** Activity recognition is a runtime permission from Android 10 (API 29) on. */
    public static boolean isPermissionGranted(Context context) {
        // Below Android 10 the check short-circuits to true without asking the package manager.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void startCounting(Context context) {
        // StepManager.start returns early when it gets the same sensor manager again, so repeated
        // calls do not reset the count.
        StepManager.getInstance().start(context);
    }
}
