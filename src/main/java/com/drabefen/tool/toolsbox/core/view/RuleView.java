/*
 * The ruler is 100 gaps of 10 dp wide, plus half a screen on each side, so any value can be
 * scrolled under the middle of a scroll view as wide as the screen. The owner must pass the scroll
 * view to setHorizontalScrollView before calling setDefaultScaleValue or expecting the pointer to
 * be drawn. The owner must also route each scroll change into syncScroll, which turns the offset
 * into a one-decimal value, reports it and redraws so the red pointer follows.
 */
package com.drabefen.tool.toolsbox.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A ruler from 0 to 100 with a tick each unit. It sits in a HorizontalScrollView; the reading is
 * the value under the middle of the visible part, so it follows the scroll position.
 */
public class RuleView extends View {
    private static final int MAX_VALUE = 100;
    /**
     * Pixels between adjacent ticks: 10 dp, which is 25 px at density 2.5.
     */
    private final float scaleGap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private HorizontalScrollView horizontalScrollView;
    private OnScaleChangeListener onScaleChangeListener;

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleGap = 10 * getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setHorizontalScrollView(HorizontalScrollView horizontalScrollView) {
        this.horizontalScrollView = horizontalScrollView;
    }

    /** Scrolls so that the reading starts at value, once the ruler is laid out. */
    public void setDefaultScaleValue(float value) {
        // scrollTo is limited to the laid-out content width, so it has to run after layout. With a
        // 25 px gap, value 30 scrolls to x = 750. The posted task reads the scroll view without a
        // null check, so the scroll view must be set first.
        post(() -> horizontalScrollView.scrollTo(Math.round(value * scaleGap), 0));
    }

    public void setOnScaleChangeListener(OnScaleChangeListener onScaleChangeListener) {
        this.onScaleChangeListener = onScaleChangeListener;
    }

    /** Called with each scroll change of the HorizontalScrollView; l is its new scroll x. */
    public void syncScroll(int l, int t, int oldl, int oldt) {
        // Scroll x divided by the gap, rounded to tenths: x = 757 with a 25 px gap gives 30.28,
        // reported as 30.3. This matches the value under the middle only while the scroll view is
        // as wide as the screen, since the side padding is half the screen.
        float value = Math.round(l * 10 / scaleGap) / 10f;
        if (onScaleChangeListener != null) {
            // Values above 100 are reported as 100.
            onScaleChangeListener.onScaleChanged(Math.min(MAX_VALUE, value));
        }
        // Redraws so the pointer moves with the new scroll position.
        invalidate();
    }

    /** Half a screen of blank space on each side lets both ends reach the middle. */
    private int sidePadding() {
        return getResources().getDisplayMetrics().widthPixels / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is ignored: with a 1080 px screen and a 25 px gap, the ruler is 2500 +
        // 1080 = 3580 px wide.
        int width = Math.round(MAX_VALUE * scaleGap) + 2 * sidePadding();
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(2);
        for (int i = 0; i <= MAX_VALUE; i++) {
            float x = sidePadding() + i * scaleGap;
            // Ticks at multiples of 10 are half the view height, other multiples of 5 a third, and
            // the rest a fifth; only multiples of 10 get a number.
            float length = i % 10 == 0 ? height / 2f : i % 5 == 0 ? height / 3f : height / 5f;
            canvas.drawLine(x, 0, x, length, paint);
            if (i % 10 == 0) {
                // The number's baseline sits 1.2 text sizes below the tick's end, and the paint's
                // centre alignment centres it on x.
                canvas.drawText(String.valueOf(i), x, length + paint.getTextSize() * 1.2f, paint);
            }
        }
        if (horizontalScrollView != null) {
            // The pointer is drawn in the ruler's own coordinates at the visible centre of the
            // scroll view, so it stays mid-screen while the ticks move under it.
            float middle = horizontalScrollView.getScrollX() + horizontalScrollView.getWidth() / 2f;
            paint.setColor(Color.RED);
            paint.setStrokeWidth(4);
            canvas.drawLine(middle, 0, middle, height * 0.6f, paint);
        }
    }

    public interface OnScaleChangeListener {
        void onScaleChanged(float scaleValue);
    }
}
