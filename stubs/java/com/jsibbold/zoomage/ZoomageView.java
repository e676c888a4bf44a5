package com.jsibbold.zoomage;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** Stand-in for the zoomage library's ZoomageView: an ImageView whose image a pinch scales. */
public class ZoomageView extends ImageView {

    public final ScaleGestureDetector detector;

    public ZoomageView(Context context) {
        this(context, null);
    }

    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postScale(gesture.getScaleFactor(), gesture.getScaleFactor(),
                        gesture.getFocusX(), gesture.getFocusY());
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * Acts only on pinches, with no panning, double-tap zoom or scale bounds, all of which the
     * library's ZoomageView has.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }
}
