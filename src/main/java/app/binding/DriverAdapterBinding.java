/*
 * Gives typed access to the four TextViews of the adapter_driver layout. The public constructor
 * collects the inflated views into a five-slot array using the ids in sViewsWithIds: slot 0 is the
 * root LinearLayout and slots 1 to 4 are the text views. The private constructor then casts those
 * slots into fields. The layout declares no variables, so the dirty flag is set only by
 * invalidateAll and cleared by executeBindings, which binds nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liandroid.wonder.ctszhenglibox.R;

public class DriverAdapterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    public final TextView questionTv;
    public final TextView optionsTv;
    public final TextView answerTv;
    public final TextView explainsTv;

    static {
        sViewsWithIds = new SparseIntArray();
        // The number paired with each id is the slot that view gets in the array mapBindings
        // returns.
        sViewsWithIds.put(R.id.question_tv, 1);
        sViewsWithIds.put(R.id.options_tv, 2);
        sViewsWithIds.put(R.id.answer_tv, 3);
        sViewsWithIds.put(R.id.explains_tv, 4);
    }

    public DriverAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DriverAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.questionTv = (TextView) bindings[1];
        this.optionsTv = (TextView) bindings[2];
        this.answerTv = (TextView) bindings[3];
        this.explainsTv = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing else to track; any non-zero value makes
            // hasPendingBindings true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so none can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
