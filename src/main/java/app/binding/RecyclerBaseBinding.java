/*
 * Abstract data-binding base holding a RecyclerView and a title text view for subclasses such as
 * WeekListBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView nmaItemList;
    public final TextView weekTitle;

    /**
     * Passes the first three arguments to ViewDataBinding, then stores both views.
     */
    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView nmaItemList, TextView weekTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nmaItemList = nmaItemList;
        this.weekTitle = weekTitle;
    }
}
