/*
 * Reuses the horizontal range bar's measuring and drawing for an upright bar. It swaps width and
 * height on measure and on size change, then rotates the canvas around the base draw. The
 * orientation is read once in the constructor, after the base constructor has run, and
 * createRenderer gives each thumb a VerticalLabelRenderer.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * The range bar turned upright: orientation 1 (left) turns it -90 degrees, 2 (right) 90 degrees.
 * Its thumbs draw their labels with VerticalLabelRenderer.
 */
public class VerticalRangeSeekBar extends RangeSeekBar {
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    private final int orientation;

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, SeekBarStyleable.verticalLabelAttrs);
        // A missing attribute gives DIRECTION_LEFT; onDraw tests only for DIRECTION_LEFT, so any
        // other value draws as right.
        orientation = a.getInt(SeekBarStyleable.verticalOrientation, DIRECTION_LEFT);
        a.recycle();
    }

    @Override
    protected BaseRenderer createRenderer(AttributeSet attrs, boolean left) {
        return new VerticalLabelRenderer(this, attrs, left);
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measures with the specs swapped and the result is swapped back: given 100 wide
        // by 600 high, the base measures 600 by 100 and the view reports 100 by 600.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    /** The bar is laid out along its height, so the horizontal drawing gets the sizes swapped. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saved so the rotation and translation end at restore and do not reach drawing after this
        // view.
        canvas.save();
        if (orientation == DIRECTION_LEFT) {
            // After rotate(-90) and translate(-height, 0), a drawn point (x, y) lands at (y,
            // height - x), so the bar's start sits at the bottom.
            canvas.rotate(-90);
            canvas.translate(-getHeight(), 0);
        } else {
            // Here (x, y) lands at (width - y, x), so the bar starts at the top and its thickness
            // is mirrored.
            canvas.rotate(90);
            canvas.translate(0, -getWidth());
        }
        super.onDraw(canvas);
        canvas.restore();
    }
}
