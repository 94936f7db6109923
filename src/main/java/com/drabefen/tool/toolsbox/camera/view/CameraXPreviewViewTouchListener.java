/*
 * Sends every touch on the view to a ScaleGestureDetector, and also to a GestureDetector whenever
 * no pinch is under way. It turns what the two detectors report into GestureCallback calls. The
 * callback is optional and can be set or replaced at any time. While it is null, gestures are
 * still consumed but reported nowhere.
 */
package com.drabefen.tool.toolsbox.camera.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Turns touches on the camera preview into tap, double tap, scroll and pinch callbacks.
 */
public class CameraXPreviewViewTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    /**
     * Read at each gesture rather than captured by the detectors, so a callback set after
     * construction still receives events.
     */
    private GestureCallback callback;

    public CameraXPreviewViewTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (callback != null) callback.onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (callback != null) callback.onDoubleTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are the movement since the previous scroll event, positive when
                // the finger moves left or up.
                if (callback != null) callback.onScroll(distanceX, distanceY);
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so a running zoom is kept by
                // multiplying successive factors: 1.1 means ten percent larger since the last
                // call.
                if (callback != null) callback.onScale(detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setCallback(GestureCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The scale detector sees each event first, so isInProgress is already current when it is
        // checked.
        scaleGestureDetector.onTouchEvent(event);
        // Gesture detection is skipped during a pinch, so two-finger movement is not also reported
        // as scrolls or taps.
        if (!scaleGestureDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Every event is consumed, because a view that declines the down event receives none of
        // the rest of that gesture.
        return true;
    }

    public interface GestureCallback {
        void onTap(float x, float y);

        void onDoubleTap(float x, float y);

        void onScroll(float distanceX, float distanceY);

        void onScale(float scaleFactor);
    }
}
