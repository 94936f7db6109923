/*
 * Keeps its items in its own list and routes RecyclerView's create and bind calls to the subclass,
 * giving the bind hook the item at that position. Both RecyclerView entry points are final, so
 * subclasses implement only the item-based hooks. addItem appends one item and reports just that
 * insertion.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items; subclasses create and bind the item views.
 */
abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Context mContext;
    /**
     * Only addItem changes this list, so every change is matched by a notification.
     */
    private final List<T> mItems = new ArrayList<>();

    BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    final void addItem(T item) {
        mItems.add(item);
        // The new item's index is the size minus one, so adding to three items notifies position
        // 3.
        notifyItemInserted(mItems.size() - 1);
    }
}
