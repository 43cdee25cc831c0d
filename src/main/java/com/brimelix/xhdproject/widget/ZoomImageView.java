/*
 * Each pinch step updates a running scale and post-multiplies the view's current image matrix by
 * the ratio of new scale to old, around the pinch focus, so steps build on each other.
 */
package com.brimelix.xhdproject.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that the user zooms with two fingers, between its fitted size and four times it.
 */
public class ZoomImageView extends AppCompatImageView {

    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The total is clamped to the range 1 to 4. For example, at 3.5 a factor of 1.5
                // gives 4, and the matrix is scaled by 4/3.5.
                float next = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                // MATRIX is needed for setImageMatrix to take effect.
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // It always returns true so the detector sees the whole gesture.
        return true;
    }
}
