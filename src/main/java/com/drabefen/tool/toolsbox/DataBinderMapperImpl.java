/*
 * Maps layout resource ids to their generated binding classes, and maps root tags back to layout
 * ids. A static table gives each of three layouts a local index from 1 to 3. getDataBinder looks
 * up that index and checks that the root view's tag is that layout's "_0" tag before it builds the
 * matching binding. getLayoutId does the reverse lookup from tag to layout. Lookups for other
 * layouts are left to the base-adapters mapper returned by collectDependencies.
 */
package com.drabefen.tool.toolsbox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liandroid.wonder.ctszhenglibox.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.DriverAdapterBinding;
import app.binding.MatchItemBinding;
import app.binding.WeekListBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are local indexes from 1 to 3; the switch statements
     * below depend on those numbers.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Bindings this mapper does not know come from the data binding base-adapters mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        LAYOUT_IDS.put(R.layout.adapter_driver, 1);
        LAYOUT_IDS.put(R.layout.item_nba_layout, 2);
        LAYOUT_IDS.put(R.layout.item_nba_parent_layout, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so any unlisted layout skips
        // the block and returns null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout must carry its generated tag on the root view, so a view inflated
            // without data binding fails here instead of being bound.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The layout id and the tag must agree; for example, adapter_driver with tag
                    // "layout/item_nba_layout_0" throws instead of building the wrong binding.
                    if ("layout/adapter_driver_0".equals(tag)) {
                        return new DriverAdapterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_driver is invalid. Received: " + tag);
                case 2:
                    if ("layout/item_nba_layout_0".equals(tag)) {
                        return new MatchItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nba_layout is invalid. Received: " + tag);
                case 3:
                    if ("layout/item_nba_parent_layout_0".equals(tag)) {
                        return new WeekListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nba_parent_layout is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has several roots, so this returns null for every layout. It still
        // throws when the first view of a known layout has no tag.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The layout whose "_0" root tag getDataBinder accepts; 0 for any other tag.
        switch (tag == null ? "" : tag) {
            case "layout/adapter_driver_0":
                return R.layout.adapter_driver;
            case "layout/item_nba_layout_0":
                return R.layout.item_nba_layout;
            case "layout/item_nba_parent_layout_0":
                return R.layout.item_nba_parent_layout;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // The layouts declare no variables, so the only binding id is 0, "_all".
        return id == 0 ? "_all" : null;
    }
}
