// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): BarChart, a view
// that draws one bar per entry of its data sets, scaled to the highest bar, with the values over the bars, x
// labels from the x axis formatter, optional grid and y axes, and a tap that selects (highlights) a bar
// and tells the OnChartValueSelectedListener. No zoom or drag: the callers switch them off.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;

public class BarChart extends View {
    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("0.#");

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float touchSlop;

    private BarData data;
    private OnChartValueSelectedListener selectedListener;
    private Highlight highlighted;
    private boolean fitBars = false;
    private float downX;
    private float downY;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public BarData getData() {
        return data;
    }

    /** Sets the bars to draw and clears any selection; call invalidate() to redraw. */
    public void setData(BarData data) {
        this.data = data;
        this.highlighted = null;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** Kept for the callers; the stand-in neither zooms nor drags. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Kept for the callers; the stand-in neither zooms nor drags. */
    public void setDragEnabled(boolean enabled) {
    }

    /** Kept for the callers; the stand-in neither zooms nor drags. */
    public void setPinchZoom(boolean enabled) {
    }

    /** True: the x range ends half a bar outside the first and last bar, so no bar is cut. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectedListener = listener;
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
            }
        }
        // Without fitBars, MPAndroidChart ends the x range at the centres of the first and last
        // bars, cutting those bars in half; this stub still pads 0.5 on each side, so bars at x 0
        // to 4 give a range of -0.5 to 4.5.
        float pad = fitBars ? data.getBarWidth() / 2f : 0.5f;
        return new float[] {min - pad, max + pad};
    }

    /**
     * MPAndroidChart builds its y range from the data minimum and maximum plus 10 percent space
     * above and below; here the range always includes 0 and ends exactly at the highest bar, with
     * no space above it.
     */
    private float[] yRange() {
        float min = 0f;
        float max = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        // Both y axes share one range in this stub, which takes its fixed minimum from the left
        // axis unless only the right one is on; MPAndroidChart computes a range for each axis from
        // the data sets that depend on it.
        YAxis axis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        if (axis.getAxisMinimum() != null) {
            min = axis.getAxisMinimum();
        }
        if (max <= min) {
            max = min + 1f;
        }
        return new float[] {min, max};
    }

    private float textHeight(float sizeDp) {
        textPaint.setTextSize(px(sizeDp));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private static String format(ValueFormatter formatter, float value) {
        return formatter != null ? formatter.getFormattedValue(value) : DEFAULT_FORMAT.format(value);
    }

    private void layoutContent() {
        float gap = px(4);
        float left = getPaddingLeft() + gap;
        float top = getPaddingTop() + gap;
        float right = getWidth() - getPaddingRight() - gap;
        float bottom = getHeight() - getPaddingBottom() - gap;
        float valueSpace = 0f;
        for (BarDataSet set : data.getDataSets()) {
            if (set.isDrawValuesEnabled()) {
                valueSpace = Math.max(valueSpace, textHeight(set.getValueTextSize()) + gap);
            }
        }
        top += valueSpace;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float h = textHeight(xAxis.getTextSize()) + gap;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= h;
            } else {
                top += h;
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            left += yLabelWidth(axisLeft) + gap;
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            right -= yLabelWidth(axisRight) + gap;
        }
        content.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    private float yLabelWidth(YAxis axis) {
        float[] y = yRange();
        textPaint.setTextSize(px(axis.getTextSize()));
        return Math.max(textPaint.measureText(format(axis.getValueFormatter(), y[0])),
                textPaint.measureText(format(axis.getValueFormatter(), y[1])));
    }

    private float toPixelX(float x, float[] xr) {
        return content.left + (x - xr[0]) / (xr[1] - xr[0]) * content.width();
    }

    private float toPixelY(float y, float[] yr) {
        return content.bottom - (y - yr[0]) / (yr[1] - yr[0]) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            textPaint.setTextSize(px(12));
            textPaint.setColor(Color.GRAY);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        layoutContent();
        float[] xr = xRange();
        float[] yr = yRange();
        drawYAxis(canvas, axisLeft, yr, true);
        drawYAxis(canvas, axisRight, yr, false);
        drawXAxis(canvas, xr);
        float half = data.getBarWidth() / 2f;
        float zero = toPixelY(Math.max(yr[0], Math.min(yr[1], 0f)), yr);
        for (int i = 0; i < data.getDataSets().size(); i++) {
            BarDataSet set = data.getDataSets().get(i);
            for (BarEntry e : set.getEntries()) {
                RectF bar = new RectF(toPixelX(e.getX() - half, xr), Math.min(zero, toPixelY(e.getY(), yr)),
                        toPixelX(e.getX() + half, xr), Math.max(zero, toPixelY(e.getY(), yr)));
                barPaint.setStyle(Paint.Style.FILL);
                barPaint.setColor(set.getColor());
                canvas.drawRect(bar, barPaint);
                if (set.getBarBorderWidth() > 0f) {
                    barPaint.setStyle(Paint.Style.STROKE);
                    barPaint.setStrokeWidth(px(set.getBarBorderWidth()));
                    canvas.drawRect(bar, barPaint);
                }
                if (highlighted != null && highlighted.getDataSetIndex() == i && highlighted.getX() == e.getX()) {
                    barPaint.setStyle(Paint.Style.FILL);
                    barPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(bar, barPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setTextSize(px(set.getValueTextSize()));
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // A negative bar's value is also drawn above the bar's top edge, which is the
                    // zero line; MPAndroidChart draws it below the bar.
                    canvas.drawText(format(set.getValueFormatter(), e.getY()), bar.centerX(),
                            bar.top - px(4) - textPaint.getFontMetrics().descent, textPaint);
                }
            }
        }
    }

    private void drawXAxis(Canvas canvas, float[] xr) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? content.bottom : content.top;
        textPaint.setTextSize(px(xAxis.getTextSize()));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        linePaint.setStrokeWidth(px(1));
        // A label and a grid line go at every whole x in the range, so -0.5 to 4.5 gives x 0 to 4
        // whatever the axis label count; MPAndroidChart spaces the x labels from the label count
        // and granularity.
        int first = (int) Math.ceil(xr[0]);
        int last = (int) Math.floor(xr[1]);
        for (int x = first; x <= last; x++) {
            float pixelX = toPixelX(x, xr);
            if (xAxis.isDrawGridLinesEnabled()) {
                linePaint.setColor(xAxis.getGridColor());
                canvas.drawLine(pixelX, content.top, pixelX, content.bottom, linePaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float baseline = bottom ? axisY + px(4) - fm.ascent : axisY - px(4) - fm.descent;
                canvas.drawText(format(xAxis.getValueFormatter(), x), pixelX, baseline, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(content.left, axisY, content.right, axisY, linePaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] yr, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float axisX = left ? content.left : content.right;
        textPaint.setTextSize(px(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        linePaint.setStrokeWidth(px(1));
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            // The labels split the range into count minus 1 equal steps, so 0 to 10 with 6 labels
            // gives 0, 2, 4, 6, 8 and 10; MPAndroidChart rounds the step to a readable interval
            // unless the label count is forced.
            float value = yr[0] + (yr[1] - yr[0]) * i / (count - 1);
            float py = toPixelY(value, yr);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, py, content.right, py, linePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(format(axis.getValueFormatter(), value), left ? axisX - px(4) : axisX + px(4),
                        py - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(axisX, content.top, axisX, content.bottom, linePaint);
        }
    }

    /** The bar under a tap, as a Highlight, or null. */
    private Highlight barAt(float touchX, float touchY) {
        if (!hasEntries() || !data.isHighlightEnabled()) {
            return null;
        }
        layoutContent();
        if (!content.contains(touchX, touchY)) {
            return null;
        }
        float[] xr = xRange();
        float half = data.getBarWidth() / 2f;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            BarDataSet set = data.getDataSets().get(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (BarEntry e : set.getEntries()) {
                if (touchX >= toPixelX(e.getX() - half, xr) && touchX <= toPixelX(e.getX() + half, xr)) {
                    return new Highlight(e.getX(), i);
                }
            }
        }
        return null;
    }

    private BarEntry entryFor(Highlight h) {
        for (BarEntry e : data.getDataSets().get(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap, meaning a down and an up within the touch slop, is handled; MPAndroidChart's
        // touch listener also handles double-tap zoom, drag and fling.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A tap on a bar selects it; a tap on the selected bar or beside the bars clears the selection. */
    private void onTap(float x, float y) {
        Highlight hit = barAt(x, y);
        if (hit != null && highlighted != null && hit.getDataSetIndex() == highlighted.getDataSetIndex()
                && hit.getX() == highlighted.getX()) {
            hit = null;
        }
        highlighted = hit;
        invalidate();
        if (selectedListener == null) {
            return;
        }
        if (hit == null) {
            selectedListener.onNothingSelected();
        } else {
            selectedListener.onValueSelected(entryFor(hit), hit);
        }
    }
}
