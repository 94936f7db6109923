/*
 * onSizeChanged records the size and sets the progress span, inset by the padding plus half a
 * thumb so that a thumb at either end stays inside the view. The renderers read this span back
 * through getProgressLeft and getProgressWidth while drawing. onDraw draws the grey line near the
 * bottom, then has the left and right renderers draw their thumbs on it with one shared paint.
 * createRenderer can be overridden to supply other renderers, but it runs from the constructor,
 * before any subclass fields are initialised.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal range bar: a progress line with a thumb at each end of the range, each drawn with
 * its label by a renderer.
 */
public class RangeSeekBar extends View {
    final BaseRenderer leftRenderer;
    final BaseRenderer rightRenderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressLeft;
    private int progressRight;
    /** The bar's length and thickness, as laid out (turned bars swap them). */
    private int barWidth;
    private int barHeight;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftRenderer = createRenderer(attrs, true);
        rightRenderer = createRenderer(attrs, false);
    }

    protected BaseRenderer createRenderer(AttributeSet attrs, boolean left) {
        return new BaseRenderer(this, attrs, left);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barWidth = w;
        barHeight = h;
        int half = leftRenderer.getThumbSize() / 2;
        // A view 300 px wide with 10 px padding on each side and a 26 px thumb gives a span from
        // 23 to 277, which is 254 px.
        progressLeft = getPaddingLeft() + half;
        progressRight = w - getPaddingRight() - half;
    }

    public int getProgressWidth() {
        return progressRight - progressLeft;
    }

    public int getProgressLeft() {
        return progressLeft;
    }

    /**
     * The distance from the span's right end to the view's right edge: the padding plus half a
     * thumb.
     */
    public int getProgressPaddingRight() {
        return barWidth - progressRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line sits half a thumb above the bottom padding, so the thumb circle reaches down to
        // the padding edge.
        int y = barHeight - getPaddingBottom() - leftRenderer.getThumbSize() / 2;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(WidgetUtils.dpToPx(getContext(), 2));
        canvas.drawLine(progressLeft, y, progressRight, y, paint);
        leftRenderer.draw(canvas, paint, y);
        rightRenderer.draw(canvas, paint, y);
    }
}
