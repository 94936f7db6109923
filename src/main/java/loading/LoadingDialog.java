/*
 * A dialog whose whole content is a ProgressBar.
 */
package loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(new ProgressBar(context));
        // Back presses do not dismiss it, so the owner must call dismiss when the request ends.
        setCancelable(false);
    }
}
