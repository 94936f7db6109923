/*
 * setYearMonth and setSize must both be called before drawing. onDraw uses the year and month to
 * find the weekday of the first day and the number of days. It places each day in a cell whose
 * size comes from setSize and hands the cell's centre to the subclass's onDrawText. Row 0 of the
 * seven-row grid is left empty, so days fill rows 1 to 6.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Calendar;

/**
 * One month of the year view: its days in a grid of seven columns, Sunday first. Subclasses draw
 * each day's text.
 */
public abstract class YearView extends View {
    protected final Paint mDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected CalendarConfig mConfig;
    protected int mYear;
    protected int mMonth;
    protected int mItemWidth;
    protected int mItemHeight;

    public YearView(Context context) {
        super(context);
        mDayPaint.setTextAlign(Paint.Align.CENTER);
    }

    final void setup(CalendarConfig config) {
        mConfig = config;
    }

    final void setYearMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        invalidate();
    }

    /** Size of the whole month; each day gets a seventh of the width and of the height. */
    final void setSize(int width, int height) {
        // Integer division: a 300 by 280 px month gives cells of 42 by 40 px, and the leftover
        // pixels stay unused.
        mItemWidth = width / 7;
        mItemHeight = height / 7;
        // Text is half the cell height, but at least 1 px, so a zero size still gives a valid text
        // size.
        mDayPaint.setTextSize(Math.max(1, mItemHeight / 2f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first resets the time fields, so only the date set next affects the result.
        calendar.clear();
        // Calendar months count from 0, so months 1 to 12 become 0 to 11.
        calendar.set(mYear, mMonth - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives the Sunday-first column of day 1.
        int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int cell = firstColumn + day - 1;
            int x = (cell % 7) * mItemWidth + mItemWidth / 2;
            // For a month starting on Wednesday, firstColumn is 3: day 10 is cell 12, which is
            // column 5 and grid row 2, centred at 5.5 cell widths across and 2.5 cell heights
            // down.
            int y = (cell / 7 + 1) * mItemHeight + mItemHeight / 2;
            onDrawText(canvas, day, x, y);
        }
    }

    /** Draws one day's number centred on (x, y). */
    protected abstract void onDrawText(Canvas canvas, int day, int x, int y);
}
