/*
 * Binds the activity_policy_tool layout: a back image, a title container, a title text and a
 * WebView under a ConstraintLayout root. The title container is kept as a plain ConstraintLayout,
 * not wrapped in a TitleBarBinding. Its back image and title text are found from the root
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.liandroid.wonder.ctszhenglibox.R;

import androidx.viewbinding.ViewBindings;

public final class PolicyToolBinding {
    public final ImageView backButton;
    /**
     * Must be a ConstraintLayout in the layout, or the cast in bind throws ClassCastException.
     */
    public final ConstraintLayout includeTitle;
    private final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final WebView webView;

    private PolicyToolBinding(ConstraintLayout rootLayout, ImageView backButton, ConstraintLayout includeTitle, TextView titleText, WebView webView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.includeTitle = includeTitle;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Runs four lookups in the order backIv, include_title, title_tv, webview, each searching the
     * descendants of view. The first one missing stops the chain, and its id, already in id or
     * copied from id2 to id4, is reported. For example, a layout without a WebView fails with
     * webview in the message.
     */
    public static PolicyToolBinding bind(View view) {
        int id = R.id.backIv;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.backIv);
        if (backButton != null) {
            int id2 = R.id.include_title;
            ConstraintLayout includeTitle = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.include_title);
            if (includeTitle != null) {
                int id3 = R.id.title_tv;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                if (titleText != null) {
                    int id4 = R.id.webview;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webview);
                    if (webView != null) {
                        return new PolicyToolBinding((ConstraintLayout) view, backButton, includeTitle, titleText, webView);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PolicyToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static PolicyToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps bind working on the inflated root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_policy_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
