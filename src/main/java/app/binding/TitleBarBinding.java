/*
 * Binds a title-bar subtree: a FrameLayout root holding a back image and a title text. Other
 * bindings call bind on their included title view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.liandroid.wonder.ctszhenglibox.R;

import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding {
    public final ImageView backButton;
    /**
     * Has no getter; the same view is reachable through the public titleLayout field.
     */
    private final FrameLayout rootLayout;
    public final FrameLayout titleLayout;
    public final TextView titleText;

    private TitleBarBinding(FrameLayout rootLayout, ImageView backButton, FrameLayout titleLayout, TextView titleText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    /**
     * backIv is checked first and reported if missing. title_tv is looked up only after backIv is
     * found, and the root must be a FrameLayout for the cast.
     */
    public static TitleBarBinding bind(View view) {
        int id = R.id.backIv;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.backIv);
        if (backButton != null) {
            FrameLayout rootLayout = (FrameLayout) view;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv);
            if (titleText != null) {
                // The root FrameLayout fills both rootLayout and titleLayout, so they are the same
                // object.
                return new TitleBarBinding(rootLayout, backButton, rootLayout, titleText);
            }
            id = R.id.title_tv;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
