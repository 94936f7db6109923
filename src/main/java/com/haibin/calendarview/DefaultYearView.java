/*
 * Draws each day's number centred on the given point, using the day paint sized by
 * YearView.setSize.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class DefaultYearView extends YearView {

    public DefaultYearView(Context context) {
        super(context);
    }

    @Override
    protected void onDrawText(Canvas canvas, int day, int x, int y) {
        // drawText takes a baseline, so subtracting half of ascent plus descent from y puts the
        // text's vertical centre on y.
        canvas.drawText(String.valueOf(day), x, y - (mDayPaint.ascent() + mDayPaint.descent()) / 2, mDayPaint);
    }
}
