/*
 * Binds the activity_driver_question layout: a ConstraintLayout root holding an included title bar
 * and a RecyclerView. If a required view is missing, it throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.liandroid.wonder.ctszhenglibox.R;

import androidx.viewbinding.ViewBindings;

public final class DriverQuestionBinding {
    public final TitleBarBinding includeTitle;
    public final RecyclerView recycleView;
    private final ConstraintLayout rootLayout;

    private DriverQuestionBinding(ConstraintLayout rootLayout, TitleBarBinding includeTitle, RecyclerView recycleView) {
        this.rootLayout = rootLayout;
        this.includeTitle = includeTitle;
        this.recycleView = recycleView;
    }

    /**
     * Looks for include_title first and recycleview second among the descendants of view, not view
     * itself. A missing title is reported as include_title even if the list is missing too,
     * because the list is then never looked up.
     */
    public static DriverQuestionBinding bind(View view) {
        int id = R.id.include_title;
        View title = ViewBindings.findChildViewById(view, R.id.include_title);
        if (title != null) {
            TitleBarBinding titleBar = TitleBarBinding.bind(title);
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycleview);
            if (recycleView != null) {
                return new DriverQuestionBinding((ConstraintLayout) view, titleBar, recycleView);
            }
            // Reached only when the title was found and the list was not, so the error names
            // recycleview.
            id = R.id.recycleview;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DriverQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static DriverQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true it must be
        // non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_driver_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
