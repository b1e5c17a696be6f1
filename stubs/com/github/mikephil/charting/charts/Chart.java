// Replacement for the chart library's Chart (the library is served by no registry here): a View
// that draws its data sets in their colours, scaled to the data or to the x range the screen set,
// with y labels, x labels and a legend. BarChart and LineChart draw the data sets themselves.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class Chart<T extends ChartData<? extends DataSet<?>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ComponentBase legend = new ComponentBase(), axisLeft = new ComponentBase(),
            axisRight = new ComponentBase(), description = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private final ScaleGestureDetector scaleDetector;
    private T data;
    private boolean pinchZoom;
    private float zoom = 1f, zoomFocus, phaseX = 1f;
    private float minX, maxX, minY, maxY;
    private final RectF area = new RectF();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(1f, zoom * detector.getScaleFactor());
                zoomFocus = detector.getFocusX();
                invalidate();
                return true;
            }
        });
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ComponentBase getAxisLeft() {
        return axisLeft;
    }

    public ComponentBase getAxisRight() {
        return axisRight;
    }

    /**
     * Nothing in onDraw draws this component, unlike the library's Chart, which draws its
     * description text.
     */
    public ComponentBase getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * This only schedules a redraw, since onDraw works the ranges out again on every pass. The
     * library's Chart instead recalculates its ranges, offsets and legend here and leaves the
     * redraw to invalidate.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * When enabled, a pinch here zooms only x, and nothing pans. When disabled, touches go to the
     * plain View, so the chart does not zoom at all, whereas the library's Chart still zooms each
     * axis on its own.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pinchZoom ? scaleDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    /** Draws the data from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** How far the data reaches beyond its first and last x, half a bar for bars. */
    protected abstract float xOffset();

    /** Draws every data set, with px and py placing a value on the screen. */
    protected abstract void drawData(Canvas canvas, T data);

    protected float px(float x) {
        return area.left + (x - minX) / (maxX - minX) * area.width();
    }

    protected float py(float y) {
        return area.bottom - (y - minY) / (maxY - minY) * area.height();
    }

    /** Whether the animation has reached this x yet. */
    protected boolean shown(float x) {
        return x <= minX + (maxX - minX) * phaseX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float text = paint.getTextSize();
        if (data == null || data.isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", text, getHeight() / 2f, paint);
            return;
        }
        minX = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : data.getXMin() - xOffset();
        maxX = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : data.getXMax() + xOffset();
        if (maxX <= minX) {
            maxX = minX + 1;
        }
        minY = Math.min(0, data.getYMin());
        maxY = Math.max(data.getYMax() * 1.1f, minY + 1);
        area.set(text * 3, text * 2, getWidth() - text * 3, getHeight() - text * 4);
        paint.setTextAlign(Paint.Align.RIGHT);
        drawYLabels(canvas, axisLeft, area.left - text / 2);
        paint.setTextAlign(Paint.Align.LEFT);
        drawYLabels(canvas, axisRight, area.right + text / 2);
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? area.bottom + text * 1.2f : area.top - text / 3;
            for (int x = (int) Math.ceil(minX); x <= maxX; x++) {
                canvas.drawText(String.valueOf(x), px(x), y, paint);
            }
        }
        canvas.save();
        canvas.clipRect(area);
        canvas.scale(zoom, 1f, zoomFocus, 0f);
        drawData(canvas, data);
        canvas.restore();
        if (legend.isEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            float x = area.left;
            for (int i = 0; i < data.getDataSetCount(); i++) {
                DataSet<?> set = data.getDataSetByIndex(i);
                paint.setColor(set.getColor());
                canvas.drawRect(x, getHeight() - text * 1.5f, x + text, getHeight() - text / 2, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x + text * 1.5f, getHeight() - text / 2, paint);
                x += text * 2.5f + paint.measureText(set.getLabel());
            }
        }
    }

    private void drawYLabels(Canvas canvas, ComponentBase axis, float x) {
        if (axis.isEnabled()) {
            paint.setColor(axis.getTextColor());
            for (int i = 0; i <= 4; i++) {
                float y = minY + (maxY - minY) * i / 4;
                canvas.drawText(data.format(y), x, py(y), paint);
            }
        }
    }
}
