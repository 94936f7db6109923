/*
 * Holds the styleable array and the attribute indexes that VerticalRangeSeekBar hands to
 * obtainStyledAttributes to read its orientation.
 */
package com.jaygoo.widget;

import com.liandroid.wonder.ctszhenglibox.R;

/**
 * Attributes of the vertical seek bar (declare-styleable VerticalRangeSeekBar).
 */
final class SeekBarStyleable {
    /**
     * The whole attribute set; the indexes below are positions in this array and only mean
     * something when read with it.
     */
    static final int[] verticalLabelAttrs = R.styleable.VerticalRangeSeekBar;
    /** 1 (vertical, the default) draws the label turned with the bar; 2 draws it as the base renderer does. */
    static final int verticalLabelDisplayMode = R.styleable.VerticalRangeSeekBar_rsb_indicator_text_orientation;
    /** 1 (left, the default) or 2 (right): the side the bar is turned to. */
    static final int verticalOrientation = R.styleable.VerticalRangeSeekBar_rsb_orientation;
}
