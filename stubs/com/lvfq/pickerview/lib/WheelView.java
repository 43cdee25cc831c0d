/**
 * Stand-in for the PickerView library's WheelView (not served here): only the members this app
 * calls, plus setCurrentItem and a selection listener that the stand-in pickers use. A vertical
 * wheel of item texts drawn by hand; the middle row is the current item. Drag or fling to
 * scroll, tap a row to bring it to the middle.
 */
package com.lvfq.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.lvfq.pickerview.adapter.ArrayWheelAdapter;

/**
 * Keeps the scroll as a float row position. Drags change it directly, while flings and taps run an
 * OverScroller in pixels (row times item height) that computeScroll turns back into rows. When
 * motion stops, settle snaps to the nearest row and calls the listener only if the item index
 * changed. Outside cyclic mode the position is clamped to 0..count-1; in cyclic mode it is
 * unbounded, and getCurrentItem and onDraw wrap it modulo the item count. setAdapter and
 * setCurrentItem move the position without calling the listener.
 */
public class WheelView extends View {

    /** Rows shown at once; the middle one is the current item. */
    private static final int VISIBLE_ITEMS = 5;

    /** Told the index of the current item whenever the wheel comes to rest on a new one. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private ArrayWheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    /** Scroll position counted in rows: item i sits in the middle row when position == i. */
    private float position;
    private int selectedItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        setTextSize(16);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveTo(position + dy / itemHeight());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int h = itemHeight();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (count() - 1) * h;
                scroller.fling(0, Math.round(position * h), 0, (int) -vy, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                animateTo(Math.round(position) + rows);
                return true;
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        int row = Math.round(position);
        return cyclic ? wrap(row, count) : Math.max(0, Math.min(count - 1, row));
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        position = index;
        selectedItem = index;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** row modulo count, never negative. */
    private static int wrap(int row, int count) {
        return (row % count + count) % count;
    }

    private int itemHeight() {
        return Math.max(1, Math.round(textPaint.getTextSize() * 2.2f));
    }

    private void moveTo(float target) {
        position = cyclic ? target : Math.max(0, Math.min(count() - 1, target));
        invalidate();
    }

    private void animateTo(float target) {
        if (!cyclic) {
            target = Math.max(0, Math.min(count() - 1, target));
        }
        int h = itemHeight();
        int start = Math.round(position * h);
        scroller.startScroll(0, start, 0, Math.round(target * h) - start);
        postInvalidateOnAnimation();
    }

    /** Snaps to the nearest row, then reports the item if it changed. */
    private void settle() {
        float row = Math.round(position);
        if (Math.abs(row - position) * itemHeight() >= 1) {
            animateTo(row);
            return;
        }
        int item = getCurrentItem();
        position = cyclic ? item : row;
        invalidate();
        if (item != selectedItem) {
            selectedItem = item;
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveTo((float) scroller.getCurrY() / itemHeight());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getHeight() / 2f;
        int h = itemHeight();
        canvas.drawLine(0, centre - h / 2f, getWidth(), centre - h / 2f, linePaint);
        canvas.drawLine(0, centre + h / 2f, getWidth(), centre + h / 2f, linePaint);
        int count = count();
        if (count == 0) {
            return;
        }
        float baselineShift = -(textPaint.descent() + textPaint.ascent()) / 2;
        float maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(position) + VISIBLE_ITEMS / 2 + 1;
        for (int row = first; row <= last; row++) {
            if (!cyclic && (row < 0 || row >= count)) {
                continue;
            }
            float y = centre + (row - position) * h;
            textPaint.setColor(Math.abs(y - centre) < h / 2f ? 0xFF2A2A2A : 0xFFA8A8A8);
            CharSequence text = TextUtils.ellipsize(adapter.getItemText(wrap(row, count)),
                    textPaint, maxWidth, TextUtils.TruncateAt.END);
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, y + baselineShift, textPaint);
        }
    }
}
