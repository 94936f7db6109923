/*
 * Binds the activity_about_tool layout. inflate builds the view tree, and bind finds four required
 * views and wraps the included title bar in its own TitleBarBinding. bind checks the views one at
 * a time and stops at the first one missing. A caller therefore gets either a complete binding or
 * a NullPointerException that names that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.liandroid.wonder.ctszhenglibox.R;

import androidx.viewbinding.ViewBindings;

public final class AboutToolBinding {
    public final TitleBarBinding includeTitle;
    public final ImageView logoView;
    public final TextView nameText;
    /**
     * The same object as the view passed to bind, returned by getRoot.
     */
    private final ConstraintLayout rootLayout;
    public final TextView versionText;

    private AboutToolBinding(ConstraintLayout rootLayout, TitleBarBinding includeTitle, ImageView logoView, TextView nameText, TextView versionText) {
        this.rootLayout = rootLayout;
        this.includeTitle = includeTitle;
        this.logoView = logoView;
        this.nameText = nameText;
        this.versionText = versionText;
    }

    /**
     * id always holds the id of the view being checked. For example, if logo is found but nameTv
     * is not, id becomes R.id.nameTv and the message ends with that view's full resource name. The
     * root must be a ConstraintLayout, or the cast on return throws ClassCastException even when
     * all children exist.
     */
    public static AboutToolBinding bind(View view) {
        int id = R.id.include_title;
        View title = ViewBindings.findChildViewById(view, R.id.include_title);
        if (title != null) {
            TitleBarBinding titleBar = TitleBarBinding.bind(title);
            int id2 = R.id.logo;
            ImageView logoView = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
            if (logoView != null) {
                int id3 = R.id.nameTv;
                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.nameTv);
                if (nameText != null) {
                    int id4 = R.id.versionTv;
                    TextView versionText = (TextView) ViewBindings.findChildViewById(view, R.id.versionTv);
                    if (versionText != null) {
                        return new AboutToolBinding((ConstraintLayout) view, titleBar, logoView, nameText, versionText);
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

    public static AboutToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static AboutToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params and bind receives the
        // inflated root itself. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_about_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
