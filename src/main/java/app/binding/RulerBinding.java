/*
 * Binds the activity_ruler layout: a MyHorizontalScrollView, a number text, a RuleView and a
 * ScrollView under a ConstraintLayout root. bind requires all four, checked in a fixed order, and
 * throws a NullPointerException naming the first absent one. Both inflate overloads go through
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.liandroid.wonder.ctszhenglibox.R;
import com.drabefen.tool.toolsbox.core.view.MyHorizontalScrollView;
import com.drabefen.tool.toolsbox.core.view.RuleView;

import androidx.viewbinding.ViewBindings;

public final class RulerBinding {
    /**
     * Found by id and cast, so the view in the layout must be this type or a subclass, or
     * ClassCastException follows.
     */
    public final MyHorizontalScrollView horScrollView;
    public final TextView numText;
    public final RuleView ruleView;
    public final ScrollView scrollView;
    private final ConstraintLayout rootLayout;

    private RulerBinding(ConstraintLayout rootLayout, MyHorizontalScrollView horScrollView, TextView numText, RuleView ruleView, ScrollView scrollView) {
        this.rootLayout = rootLayout;
        this.horScrollView = horScrollView;
        this.numText = numText;
        this.ruleView = ruleView;
        this.scrollView = scrollView;
    }

    /**
     * Checks hor_scrollview, numTv, rule_view and scrollview in that order, with id tracking the
     * view being checked. For example, with numTv present but rule_view missing, id3 is copied
     * into id and the message names rule_view; scrollview is never looked up.
     */
    public static RulerBinding bind(View view) {
        int id = R.id.hor_scrollview;
        MyHorizontalScrollView horScrollView = (MyHorizontalScrollView) ViewBindings.findChildViewById(view, R.id.hor_scrollview);
        if (horScrollView != null) {
            int id2 = R.id.numTv;
            TextView numText = (TextView) ViewBindings.findChildViewById(view, R.id.numTv);
            if (numText != null) {
                int id3 = R.id.rule_view;
                RuleView ruleView = (RuleView) ViewBindings.findChildViewById(view, R.id.rule_view);
                if (ruleView != null) {
                    int id4 = R.id.scrollview;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollview);
                    if (scrollView != null) {
                        // The root itself is cast here, so any root other than a ConstraintLayout
                        // throws even when all four children exist.
                        return new RulerBinding((ConstraintLayout) view, horScrollView, numText, ruleView, scrollView);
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

    public static RulerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static RulerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout root. A true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_ruler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
