// Stands in for com.bm.library.PhotoView of bm PhotoView (not served): an ImageView that, once
// enable() is called, zooms with two fingers (1x to 4x), pans while zoomed and goes back to 1x on a
// double tap. A single tap still reaches the click listener.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private boolean enabled;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoom(1f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScaleX() > 1f && !scaleDetector.isInProgress()) {
                    // Keeps the zoomed image covering the view while it is dragged.
                    float maxX = (getScaleX() - 1f) * getWidth() / 2f;
                    float maxY = (getScaleY() - 1f) * getHeight() / 2f;
                    setTranslationX(clamp(getTranslationX() - dx, -maxX, maxX));
                    setTranslationY(clamp(getTranslationY() - dy, -maxY, maxY));
                    return true;
                }
                return false;
            }
        });
    }

    /** Turns on zooming and panning by touch. */
    public void enable() {
        enabled = true;
    }

    private void setZoom(float zoom) {
        float scale = clamp(zoom, 1f, MAX_SCALE);
        setScaleX(scale);
        setScaleY(scale);
        if (scale == 1f) {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        // The detectors get the event in the parent's coordinates, which the zoom does not change.
        MotionEvent parentEvent = MotionEvent.obtain(event);
        parentEvent.transform(getMatrix());
        scaleDetector.onTouchEvent(parentEvent);
        gestureDetector.onTouchEvent(parentEvent);
        parentEvent.recycle();
        // While zoomed the pager around must not take the drag.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getScaleX() > 1f);
        }
        return true;
    }
}
