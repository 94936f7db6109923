/*
 * RangeSeekBar calls draw with the y of its progress line. draw finds the thumb's x from percent
 * and the bar's progress span, then shifts the canvas so the thumb's area starts at x minus half
 * of viewWidth. drawLabel then places the bubble above baseY, and the thumb circle is drawn
 * centred on the line. Sizes are fixed dp values converted once in the constructor. drawLabel
 * reads them through the public getters, so a subclass can restyle the label by overriding those
 * getters. Each draw rewrites baseY and leaves the shared paint with changed colour, style and
 * text size.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Draws one thumb of a RangeSeekBar and, above it, a label with the thumb's value (0 to 100).
 * The left thumb starts at the start of the range, the right one at its end.
 */
public class BaseRenderer {
    final RangeSeekBar seekBar;
    final Rect textBounds = new Rect();
    final Rect labelRect = new Rect();
    final Path arrowPath = new Path();
    /** A label background image; null draws the plain bubble with its arrow. */
    Bitmap bgBitmap;
    /** Width of the thumb's drawing area and the top of the thumb, in that area's coordinates. */
    int viewWidth;
    int baseY;
    /** Gap between the thumb and its label. */
    int offset;
    /** The thumb's place along the progress, 0 to 1. */
    float percent;
    private final int thumbSize;
    private final int padding;
    private final int minSize;
    private final int labelGap;
    private final int arrowWidth;
    private final int textSize;

    public BaseRenderer(RangeSeekBar seekBar, AttributeSet attrs, boolean left) {
        this.seekBar = seekBar;
        this.percent = left ? 0f : 1f;
        Context context = seekBar.getContext();
        // The thumb's diameter; RangeSeekBar also uses it to inset the progress line by half a
        // thumb at each end.
        thumbSize = WidgetUtils.dpToPx(context, 26);
        padding = WidgetUtils.dpToPx(context, 4);
        minSize = WidgetUtils.dpToPx(context, 20);
        labelGap = WidgetUtils.dpToPx(context, 2);
        arrowWidth = WidgetUtils.dpToPx(context, 5);
        textSize = WidgetUtils.dpToPx(context, 14);
        offset = WidgetUtils.dpToPx(context, 2);
        viewWidth = thumbSize;
    }

    /** Draws the thumb and its label, centred on the thumb's place along the line at lineY. */
    void draw(Canvas canvas, Paint paint, int lineY) {
        // baseY is the thumb's top edge, half a thumb above the line.
        baseY = lineY - thumbSize / 2;
        // With progress left 40, width 600 and percent 0.25, the thumb's centre is at x = 190.
        int x = seekBar.getProgressLeft() + (int) (seekBar.getProgressWidth() * percent);
        canvas.save();
        // Only x is shifted, so y stays in the bar's coordinates while x runs from 0 to viewWidth
        // across the thumb's area.
        canvas.translate(x - viewWidth / 2f, 0);
        // The label is percent scaled to 0–100 and rounded, so 0.254 shows 25.
        drawLabel(canvas, paint, String.valueOf(Math.round(percent * 100)));
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The circle is drawn after the label, so the thumb covers any overlap between them.
        canvas.drawCircle(viewWidth / 2f, lineY, thumbSize / 2f, paint);
        canvas.restore();
    }

    /** The label in a bubble above the thumb, read left to right. */
    protected void drawLabel(Canvas canvas, Paint paint, String label) {
        paint.setTextSize(getTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.getTextBounds(label, 0, label.length(), textBounds);
        // The bubble is the text size plus padding, but never less than the minimum: text 10 dp
        // wide with 4 dp padding on each side gives 18 dp, which is raised to 20 dp.
        int width = Math.max(getMinWidth(), textBounds.width() + getPaddingLeft() + getPaddingRight());
        int height = Math.max(getMinHeight(), textBounds.height() + getPaddingTop() + getPaddingBottom());
        // Centres the bubble on the thumb within the shifted area.
        labelRect.left = viewWidth / 2 - width / 2;
        // The bubble's bottom sits offset plus the label gap above the thumb's top edge.
        labelRect.top = baseY - height - offset - getLabelGap();
        labelRect.right = labelRect.left + width;
        labelRect.bottom = labelRect.top + height;
        paint.setColor(getBubbleColor());
        // A background bitmap replaces the rounded rectangle, with the bubble colour already set
        // on the paint.
        if (bgBitmap != null) {
            WidgetUtils.drawBitmap(canvas, paint, bgBitmap, labelRect);
        } else {
            canvas.drawRoundRect(new RectF(labelRect), getCornerRadius(), getCornerRadius(), paint);
        }
        paint.setColor(getTextColor());
        // Centres the text: x leaves equal space on both sides, and the baseline sits half the
        // spare height above the bubble's bottom.
        canvas.drawText(label, labelRect.left + (labelRect.width() - textBounds.width()) / 2f,
                labelRect.bottom - (labelRect.height() - textBounds.height()) / 2f, paint);
    }

    public Context getContext() {
        return seekBar.getContext();
    }

    int getThumbSize() {
        return thumbSize;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return Color.WHITE;
    }

    public int getBubbleColor() {
        return Color.rgb(0x3F, 0x51, 0xB5);
    }

    public int getPaddingLeft() {
        return padding;
    }

    public int getPaddingRight() {
        return padding;
    }

    public int getPaddingTop() {
        return padding;
    }

    public int getPaddingBottom() {
        return padding;
    }

    public int getMinWidth() {
        return minSize;
    }

    public int getMinHeight() {
        return minSize;
    }

    public int getLabelGap() {
        return labelGap;
    }

    public int getArrowWidth() {
        return arrowWidth;
    }

    /**
     * The corner radius reuses the padding size.
     */
    public float getCornerRadius() {
        return padding;
    }
}
