/*
 * Hands a permission request to ActivityCompat without checking first what is already granted.
 */
package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks for runtime permissions; the answer arrives in the activity's onRequestPermissionsResult.
 */
public class PermissionUtils {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The answer reaches onRequestPermissionsResult with this requestCode, which is how
        // callers tell their requests apart.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
