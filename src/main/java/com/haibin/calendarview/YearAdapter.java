/*
 * Supplies year pages to a RecyclerView. Each item holds a year and a month, and each holder wraps
 * a YearView: the default one, or an instance of the class named in CalendarConfig.
 * setCalendarConfig must be called before any holder is created, because creation reads the
 * config. setItemSize sets the width and height handed to each view when it is bound.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;

final class YearAdapter extends BaseRecyclerAdapter<CalendarYearItem> {

    private int itemHeight;
    private int itemWidth;
    private CalendarConfig calendarConfig;

    YearAdapter(Context context) {
        super(context);
    }

    @Override
    RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        YearView yearView;
        // An empty or null class name in the config selects DefaultYearView.
        if (TextUtils.isEmpty(calendarConfig.getYearViewClassName())) {
            yearView = new DefaultYearView(mContext);
        } else {
            // custom year view configured by class, falls back to the default one on failure
            try {
                // The configured class needs a public constructor that takes just a Context and
                // must be a YearView; any exception from this lookup or cast leads to the default
                // view.
                Constructor c = calendarConfig.getYearViewClass().getConstructor(Context.class);
                yearView = (YearView) c.newInstance(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                yearView = new DefaultYearView(mContext);
            }
        }
        // Each year view fills its parent; its drawing size comes from setSize at bind time.
        yearView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new YearViewHolder(yearView, calendarConfig);
    }

    @Override
    void onBindViewHolder(RecyclerView.ViewHolder holder, CalendarYearItem item, int position) {
        ((YearViewHolder) holder).yearView.setYearMonth(item.getYear(), item.getMonth());
        ((YearViewHolder) holder).yearView.setSize(itemWidth, itemHeight);
    }

    /**
     * These values are read in onBindViewHolder, so they reach each view only when it is next
     * bound.
     */
    final void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
    }

    final void setCalendarConfig(CalendarConfig calendarConfig) {
        this.calendarConfig = calendarConfig;
    }

    private static class YearViewHolder extends RecyclerView.ViewHolder {
        YearView yearView;

        YearViewHolder(View itemView, CalendarConfig config) {
            super(itemView);
            yearView = ((YearView) itemView);
            // Each holder applies the config to its view once, when the holder is created.
            yearView.setup(config);
        }
    }
}
