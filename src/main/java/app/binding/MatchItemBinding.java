/*
 * Data binding for an item layout with a LinearLayout root and six text views, with no variables
 * or observed fields. The constructor collects the views into an array and hands them to
 * MatchTextBaseBinding. After that, only the dirty flag changes, because executeBindings has
 * nothing to write into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liandroid.wonder.ctszhenglibox.R;

public class MatchItemBinding extends MatchTextBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the six ids fill slots 1 to 6 of the 7.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Stays -1 until invalidateAll sets it to 1 in the constructor. Any nonzero value means a
     * rebind is pending, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_title, 1);
        sViewsWithIds.put(R.id.item_team1, 2);
        sViewsWithIds.put(R.id.item_team1_score, 3);
        sViewsWithIds.put(R.id.item_team2, 4);
        sViewsWithIds.put(R.id.item_team2_score, 5);
        sViewsWithIds.put(R.id.item_match_status, 6);
    }

    public MatchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots into the base-class order: slot 6 (item_match_status) first, then slots
        // 2 to 5 for the team and score views, and slot 1 (time_title) last. A field count of 0
        // means no observables are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so none can be set.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
