/**
 * Stand-in for the ChartView library's LineChartView (not served here): only the members this
 * app calls. Draws axes with value ticks, the y label, the date labels, a cubic curve through the
 * values, the points and dotted connect lines from each point down to the x axis. When clickable,
 * tapping a point shows its value above it, over the setShowPicResource picture.
 */
package com.veken.chartview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.veken.chartview.bean.ChartBean;
import com.veken.chartview.drawtype.DrawBgType;
import com.veken.chartview.drawtype.DrawConnectLineType;
import com.veken.chartview.drawtype.DrawLineType;

import java.util.ArrayList;

public class LineChartView extends View {

    private static final int TICKS = 4;
    private static final int LINE_COLOR = 0xFF3F8CFF;
    private static final int TEXT_COLOR = 0xFF666666;

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint connectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<ChartBean> data = new ArrayList<>();
    private String yLabelText = "";
    private Bitmap showPic;
    private int connectLineColor = Color.GRAY;
    private float textSize;
    /** Index of the tapped point whose value is shown, or -1. */
    private int selected = -1;
    /** Plot bounds from the last onDraw, used to find the tapped point. */
    private float plotLeft;
    private float plotRight;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisPaint.setColor(0xFF999999);
        axisPaint.setStrokeWidth(2);
        textPaint.setColor(TEXT_COLOR);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        pointPaint.setColor(LINE_COLOR);
        connectPaint.setStyle(Paint.Style.STROKE);
        connectPaint.setStrokeWidth(2);
        setDefaultTextSize(Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
    }

    /** Size in px of all chart texts. */
    public void setDefaultTextSize(int size) {
        textSize = size;
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setData(ArrayList<ChartBean> data) {
        this.data = data;
        selected = -1;
        invalidate();
    }

    public void setyLableText(String text) {
        yLabelText = text;
        invalidate();
    }

    /**
     * The type is ignored: this stub always draws the tapped value over the setShowPicResource
     * picture, while in the library the type chooses the background.
     */
    public void setDrawBgType(DrawBgType type) {
    }

    public void setShowPicResource(int resId) {
        showPic = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    /**
     * The type is ignored and connect lines are always dashed here, while in the library this type
     * chooses how they are drawn.
     */
    public void setDrawConnectLineType(DrawConnectLineType type) {
    }

    /** Connect lines are always drawn. */
    public void setNeedDrawConnectYDataLine(boolean need) {
    }

    public void setConnectLineColor(int color) {
        connectLineColor = color;
        invalidate();
    }

    /** The tapped value is always drawn over the setShowPicResource picture. */
    public void setNeedBg(boolean need) {
    }

    /**
     * The type is ignored and points are always joined by a cubic curve here, while in the library
     * this type chooses how the line is drawn.
     */
    public void setDrawLineType(DrawLineType type) {
    }

    private static float parse(String value) {
        try {
            return value == null ? 0 : Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = data.size();
        float[] values = new float[n];
        float min = 0;
        float max = 0;
        for (int i = 0; i < n; i++) {
            values[i] = parse(data.get(i).getValue());
            min = Math.min(min, values[i]);
            max = Math.max(max, values[i]);
        }
        if (max == min) {
            max = min + 1;
        }

        float tickWidth = 0;
        for (int k = 0; k <= TICKS; k++) {
            tickWidth = Math.max(tickWidth, textPaint.measureText(format(min + (max - min) * k / TICKS)));
        }
        plotLeft = getPaddingLeft() + tickWidth + textSize / 2;
        plotRight = getWidth() - getPaddingRight() - textSize;
        float top = getPaddingTop() + textSize * 2.5f;
        float bottom = getHeight() - getPaddingBottom() - textSize * 2;

        canvas.drawLine(plotLeft, top - textSize, plotLeft, bottom, axisPaint);
        canvas.drawLine(plotLeft, bottom, plotRight, bottom, axisPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(yLabelText == null ? "" : yLabelText, getPaddingLeft(), top - textSize * 1.5f, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int k = 0; k <= TICKS; k++) {
            float y = bottom - (bottom - top) * k / TICKS;
            canvas.drawText(format(min + (max - min) * k / TICKS), plotLeft - textSize / 4, y + textSize / 3, textPaint);
        }
        if (n == 0) {
            return;
        }

        float step = (plotRight - plotLeft) / n;
        float[] xs = new float[n];
        float[] ys = new float[n];
        textPaint.setTextAlign(Paint.Align.CENTER);
        connectPaint.setColor(connectLineColor);
        connectPaint.setPathEffect(new DashPathEffect(new float[]{8, 6}, 0));
        for (int i = 0; i < n; i++) {
            xs[i] = plotLeft + step * (i + 0.5f);
            ys[i] = bottom - (values[i] - min) / (max - min) * (bottom - top);
            String date = data.get(i).getDate();
            if (date != null && !date.isEmpty()) {
                canvas.drawText(date, xs[i], bottom + textSize * 1.3f, textPaint);
            }
            canvas.drawLine(xs[i], ys[i], xs[i], bottom, connectPaint);
        }

        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            float midX = (xs[i - 1] + xs[i]) / 2;
            path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
        }
        canvas.drawPath(path, linePaint);
        float radius = textSize / 5;
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(xs[i], ys[i], radius, pointPaint);
        }

        if (selected >= 0 && selected < n) {
            drawValue(canvas, format(values[selected]), xs[selected], ys[selected] - radius * 2);
        }
    }

    /** Draws text in a box whose bottom centre is at x, y. */
    private void drawValue(Canvas canvas, String text, float x, float y) {
        float width = textPaint.measureText(text) + textSize;
        RectF box = new RectF(x - width / 2, y - textSize * 1.6f, x + width / 2, y);
        canvas.drawBitmap(showPic, null, box, null);
        textPaint.setColor(Color.WHITE);
        canvas.drawText(text, x, box.centerY() + textSize / 3, textPaint);
        textPaint.setColor(TEXT_COLOR);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float step = (plotRight - plotLeft) / data.size();
            int index = (int) Math.floor((event.getX() - plotLeft) / step);
            if (index >= 0 && index < data.size()) {
                selected = selected == index ? -1 : index;
                invalidate();
            }
            performClick();
        }
        return true;
    }
}
