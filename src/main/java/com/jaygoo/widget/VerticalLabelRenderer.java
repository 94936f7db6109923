/*
 * Draws the thumb label for a VerticalRangeSeekBar. A styled attribute chooses the display mode,
 * and vertical is the default. In vertical mode the label box is laid out with the text's width
 * and height swapped. When there is no background bitmap, an arrow is drawn and the box moved up
 * to make room for it. The box is shifted so it stays within the progress range, its background is
 * drawn, and the text is drawn rotated 90 degrees one way or the other according to the bar's
 * orientation. Any other mode uses the base class's drawLabel.
 */
package com.jaygoo.widget;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

public class VerticalLabelRenderer extends BaseRenderer {

    private final static int DISPLAY_MODE_VERTICAL = 1;

    private int displayMode;
    VerticalRangeSeekBar verticalSeekBar;

    /**
     * The seek bar must be a VerticalRangeSeekBar, or the cast throws ClassCastException.
     */
    public VerticalLabelRenderer(RangeSeekBar seekBar, AttributeSet attrs, boolean left) {
        super(seekBar, attrs, left);
        readAttributes(attrs);
        verticalSeekBar = (VerticalRangeSeekBar) seekBar;
    }

    /**
     * If reading the attributes throws before displayMode is assigned, displayMode stays 0, which
     * is not vertical mode, so labels fall back to the base drawing.
     */
    private void readAttributes(AttributeSet attrs) {
        try {
            TypedArray a = getContext().obtainStyledAttributes(attrs, SeekBarStyleable.verticalLabelAttrs);
            displayMode = a.getInt(SeekBarStyleable.verticalLabelDisplayMode, DISPLAY_MODE_VERTICAL);
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void drawLabel(Canvas canvas, Paint paint, String label) {
        // A null label draws nothing.
        if (null == label) return;
        if (displayMode == DISPLAY_MODE_VERTICAL) {
            drawVerticalLabel(canvas, paint, label);
        } else {
            super.drawLabel(canvas, paint, label);
        }
    }

    protected void drawVerticalLabel(Canvas canvas, Paint paint, String label) {
        int width, height;
        float centerX, centerY;
        int offsetX, offsetY, offsetBgX, offsetBgY;
        paint.setTextSize(getTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getBubbleColor());

        // label box size and position
        paint.getTextBounds(label, 0, label.length(), textBounds);
        // Each side is the text size plus padding, raised to the minimum if it is smaller.
        height = textBounds.height() + getPaddingTop() + getPaddingBottom();
        height = getMinHeight() > height ? getMinHeight() : height;
        width = textBounds.width() + getPaddingLeft() + getPaddingRight();
        width = getMinWidth() > width ? getMinWidth() : width;

        // The axes are swapped: height gives the box's horizontal extent and width its vertical
        // extent. For example, 40x10 text with padding 4 on each side and no minimum gives a box
        // 18 wide and 48 tall, centred on viewWidth/2, with its bottom at baseY - offset -
        // labelGap.
        labelRect.left = viewWidth / 2 - height / 2;
        labelRect.top = baseY - width - offset - getLabelGap();
        labelRect.right = labelRect.left + height;
        labelRect.bottom = labelRect.top + width;

        // With no bitmap, a triangle is drawn with its tip at the box's bottom centre and its base
        // arrowWidth higher. The box is then raised by arrowWidth, so it ends where the arrow's
        // base begins.
        if (bgBitmap == null) {

            centerX = viewWidth / 2;
            centerY = labelRect.bottom;
            float x1 = centerX - getArrowWidth();
            float y1 = centerY - getArrowWidth();
            float x2 = centerX + getArrowWidth();
            float y2 = centerY - getArrowWidth();
            arrowPath.reset();
            arrowPath.moveTo(centerX, centerY);
            arrowPath.lineTo(x1, y1);
            arrowPath.lineTo(x2, y2);
            arrowPath.close();
            canvas.drawPath(arrowPath, paint);

            labelRect.bottom = labelRect.bottom - getArrowWidth();
            labelRect.top = labelRect.top - getArrowWidth();
        }

        // This 1 dp value is a local variable; it shadows the offset field used above for
        // labelRect.top.
        int offset = WidgetUtils.dpToPx(getContext(), 1);
        // keep the label inside the progress bounds
        int left = labelRect.width() / 2 - (int) (seekBar.getProgressWidth() * percent) - seekBar.getProgressLeft() + offset;
        // left is how far the half-box reaches past the start of the progress range. For example,
        // half-width 9, percent 0, progressLeft 5 and 1 dp = 1 give left = 5, so the box moves 5
        // the other way. right measures the same overshoot at the far end. If left is positive,
        // right is not checked.
        int right = labelRect.width() / 2 - (int) (seekBar.getProgressWidth() * (1 - percent)) - seekBar.getProgressPaddingRight() + offset;
        if (left > 0) {
            labelRect.left += left;
            labelRect.right += left;
        } else if (right > 0) {
            labelRect.left -= right;
            labelRect.right -= right;
        }

        // Background choice, in order: the bitmap if one is set, a rounded rectangle if
        // cornerRadius > 0, otherwise a plain rectangle.
        if (bgBitmap != null) {
            WidgetUtils.drawBitmap(canvas, paint, bgBitmap, labelRect);
        } else if (getCornerRadius() > 0) {
            RectF rectF = new RectF(labelRect);
            canvas.drawRoundRect(rectF, getCornerRadius(), getCornerRadius(), paint);
        } else {
            canvas.drawRect(labelRect, paint);
        }

        //draw label
        offsetX = labelRect.left + (labelRect.width() - textBounds.width()) / 2 + getPaddingTop() - getPaddingBottom();
        offsetY = labelRect.bottom - (labelRect.height() - textBounds.height()) / 2 + getPaddingLeft() - getPaddingRight();
        paint.setColor(getTextColor());

        // The rotation pivot is the centre of the text's bounds, measured from the point where
        // drawing starts.
        float px = offsetX + textBounds.width() / 2.0f;
        float py = offsetY - textBounds.height() / 2.0f;

        // rotate the text to follow the bar's orientation
        int offsetAngle = 0;
        if (displayMode == DISPLAY_MODE_VERTICAL) {
            // Left turns the text 90 degrees clockwise and right turns it 90 degrees
            // counterclockwise; any other value leaves it unrotated.
            if (verticalSeekBar.getOrientation() == VerticalRangeSeekBar.DIRECTION_LEFT) {
                offsetAngle = 90;
            } else if (verticalSeekBar.getOrientation() == VerticalRangeSeekBar.DIRECTION_RIGHT) {
                offsetAngle = -90;
            }
        }

        // The opposite rotation is applied after drawing, so the canvas is not left rotated for
        // later drawing.
        if (offsetAngle != 0) canvas.rotate(offsetAngle, px, py);
        canvas.drawText(label, offsetX, offsetY, paint);
        if (offsetAngle != 0) canvas.rotate(-offsetAngle, px, py);
    }

}
