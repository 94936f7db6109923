/*
 * Checks how the left thumb renderer of VerticalRangeSeekBar turns its indicator label. A bar
 * built from attributes is measured and laid out, then drawLabel runs on a canvas subclass that
 * records every rotate call. In vertical text mode the label is expected to be rotated one way and
 * back, with the sign set by left or right orientation; in horizontal mode no rotation happens.
 */
package com.jaygoo.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.liandroid.wonder.ctszhenglibox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerticalRangeSeekBarTest {

    /** Keeps every rotation drawn on it. */
    private static class RotationCanvas extends Canvas {
        final List<Float> rotations = new ArrayList<>();

        @Override
        public void rotate(float degrees) {
            rotations.add(degrees);
            // Still rotates for real, so drawing carries on against the turned canvas.
            super.rotate(degrees);
        }
    }

    private static List<Float> labelRotations(String orientation, String displayMode) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rsb_orientation, orientation)
                .addAttribute(R.attr.rsb_indicator_text_orientation, displayMode)
                .build();
        VerticalRangeSeekBar bar = new VerticalRangeSeekBar(RuntimeEnvironment.getApplication(), attrs);
        // Raw ints are passed as measure specs; with the mode bits zero they read as UNSPECIFIED
        // with sizes 200 and 600. layout then fixes the bounds at 200 by 600.
        bar.measure(200, 600);
        bar.layout(0, 0, 200, 600);
        RotationCanvas canvas = new RotationCanvas();
        bar.leftRenderer.drawLabel(canvas, new Paint(), "50");
        return canvas.rotations;
    }

    @Test
    public void labelTurnsWithTheOrientationOnlyInVerticalMode() {
        // Left turns +90 and then -90, and right does the reverse; each pair leaves the canvas as
        // it was.
        assertEquals(List.of(90f, -90f), labelRotations("left", "vertical"));
        assertEquals(List.of(-90f, 90f), labelRotations("right", "vertical"));
        assertEquals(List.of(), labelRotations("right", "horizontal"));
    }
}
