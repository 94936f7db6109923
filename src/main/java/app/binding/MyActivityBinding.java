/*
 * Binds the activity_my layout: a LinearLayout root holding a FrameLayout container and an
 * included title bar, which gets its own TitleBarBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.liandroid.wonder.ctszhenglibox.R;

import androidx.viewbinding.ViewBindings;

public final class MyActivityBinding {
    public final FrameLayout containerLayout;
    public final TitleBarBinding includeTitle;
    private final LinearLayout rootLayout;

    private MyActivityBinding(LinearLayout rootLayout, FrameLayout containerLayout, TitleBarBinding includeTitle) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.includeTitle = includeTitle;
    }

    /**
     * Checks container before include_title, so when both are missing the exception names
     * container. The title bar is bound only after it is found, and its own bind throws if backIv
     * or title_tv is absent inside it.
     */
    public static MyActivityBinding bind(View view) {
        int id = R.id.container;
        FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (containerLayout != null) {
            int id2 = R.id.include_title;
            View title = ViewBindings.findChildViewById(view, R.id.include_title);
            if (title != null) {
                TitleBarBinding titleBar = TitleBarBinding.bind(title);
                // The cast requires the root to be a LinearLayout, or it throws
                // ClassCastException.
                return new MyActivityBinding((LinearLayout) view, containerLayout, titleBar);
            }
            id = id2;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MyActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. When attachToParent is true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.activity_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
