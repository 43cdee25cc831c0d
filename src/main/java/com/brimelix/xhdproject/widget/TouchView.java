/*
 * Touch events build one Path, and every onDraw paints it over a white fill. getBitmap runs the
 * same draw into an offscreen bitmap, and clear resets the path, so the path is the only drawing
 * state.
 */
package com.brimelix.xhdproject.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: a finger draws black strokes on white. getBitmap gives the drawing on an opaque
 * white background (it is saved as JPEG); clear wipes it.
 */
public class TouchView extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is six density-independent pixels, for example 18 px on a density-3 screen.
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each touch-down starts a new stroke in the same path, so earlier strokes stay.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                // Other actions, such as cancel, return false without a redraw, so the event is
                // not consumed.
                return false;
        }
        invalidate();
        return true;
    }

    public Bitmap getBitmap() {
        // The size is at least 1x1 because createBitmap rejects a zero size, as before layout.
        // RGB_565 has no alpha, and the white fill in onDraw covers every pixel anyway.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.RGB_565);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    public void clear() {
        path.reset();
        invalidate();
    }
}
