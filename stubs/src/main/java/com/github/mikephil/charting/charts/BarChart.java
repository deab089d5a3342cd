/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
 * Written from the app's calls only; it is not the library's code.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A bar chart view. It keeps its data, axes, description, marker and selection listener, and
 * draws plainly: bars as rectangles over an optional grid, axis labels, value labels above the
 * bars and the marker over a tapped bar. It does not zoom, scroll or animate.
 */
public class BarChart extends View {

    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;

    private boolean drawBarShadow = false;
    private boolean drawValueAboveBar = true;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = false;
    private boolean fitBars = false;
    private int maxVisibleCount = 100;
    private static final String NO_DATA_TEXT = "No chart data available.";

    private Highlight highlighted;

    private final RectF content = new RectF();
    private final RectF barRect = new RectF();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Visible value ranges, worked out by computeRanges. */
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private float yStep;

    private float downX;
    private float downY;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getData() {
        return data;
    }

    /**
     * Shows new data and clears the selection; call invalidate to draw it.
     */
    public void setData(BarData data) {
        this.data = data;
        this.highlighted = null;
        notifyDataSetChanged();
    }

    /**
     * Takes in changed entries of the current data.
     */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        if (highlighted != null && findEntry(highlighted) == null) {
            highlighted = null;
        }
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

    public Description getDescription() {
        return description;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    /**
     * Value labels are drawn only while the chart holds fewer entries than this.
     */
    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleCount = count;
    }

    /**
     * The stand-in does not zoom; the flag is only kept.
     */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /**
     * Pads the x range by half a bar on each side so the first and last bars are drawn whole.
     */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    /**
     * Selects the value h points at (null clears the selection) and redraws; the listener hears of
     * it when callListener is set.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : findEntry(h);
        highlighted = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, highlighted);
            }
        }
        invalidate();
    }

    /**
     * The bar under a point of the view, or null.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null || !computeRanges()) {
            return null;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            for (BarEntry e : set.getValues()) {
                getBarBounds(e, barRect);
                if (x >= barRect.left && x <= barRect.right && y >= content.top && y <= content.bottom) {
                    return new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return null;
    }

    public float getLowestVisibleX() {
        computeRanges();
        return xMin;
    }

    public float getHighestVisibleX() {
        computeRanges();
        return xMax;
    }

    /**
     * The rectangle, in view pixels, that the bar of e takes.
     */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        if (e == null || data == null || !computeRanges()) {
            outputRect.set(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
            return;
        }
        float half = data.getBarWidth() / 2f;
        float base = Math.max(yMin, Math.min(yMax, 0f));
        float top = Math.max(e.getY(), base);
        float bottom = Math.min(e.getY(), base);
        outputRect.set(pixelX(e.getX() - half), pixelY(top), pixelX(e.getX() + half), pixelY(bottom));
    }

    /**
     * The point, in view pixels, of the value of e.
     */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        if (e == null) {
            return null;
        }
        computeRanges();
        // The axis argument is ignored here: each value is placed on the single y range worked out
        // from the left axis. MPAndroidChart instead maps the point with the transformer of the
        // named axis, so a right axis with its own range would give another y.
        return MPPointF.getInstance(pixelX(e.getX()), pixelY(e.getY()));
    }

    /**
     * The chart as it is drawn now, on its background (white when it has none).
     */
    public Bitmap getChartBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        draw(canvas);
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && highlighted != null && h.getX() == highlighted.getX()
                            && h.getDataSetIndex() == highlighted.getDataSetIndex()) {
                        h = null;
                    }
                    highlightValue(h, true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            labelPaint.setTypeface(null);
            labelPaint.setTextSize(dp(12f));
            labelPaint.setColor(Color.rgb(247, 189, 51));
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, labelPaint);
            return;
        }
        computeRanges();

        if (drawGridBackground) {
            gridPaint.setStyle(Paint.Style.FILL);
            gridPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, gridPaint);
        }
        drawYAxes(canvas);
        drawXAxis(canvas);
        drawBars(canvas);
        drawDescription(canvas);

        if (marker != null && highlighted != null) {
            Entry e = findEntry(highlighted);
            if (e != null) {
                marker.refreshContent(e, highlighted);
                MPPointF pos = getPosition(e, YAxis.AxisDependency.LEFT);
                marker.draw(canvas, pos.x, pos.y);
            }
        }
    }

    private void drawYAxes(Canvas canvas) {
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dp(0.7f));
        gridPaint.setColor(Color.rgb(200, 200, 200));
        for (float v = yMin; v <= yMax + yStep / 1000f; v += yStep) {
            float y = pixelY(v);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, gridPaint);
            }
            if (axisLeft.isEnabled()) {
                styleLabels(axisLeft, Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(v), content.left - dp(4f), y + labelPaint.getTextSize() / 3f, labelPaint);
            }
            if (axisRight.isEnabled()) {
                styleLabels(axisRight, Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(v), content.right + dp(4f), y + labelPaint.getTextSize() / 3f, labelPaint);
            }
        }
        gridPaint.setColor(Color.GRAY);
        if (axisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, gridPaint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, gridPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? content.bottom : content.top;
        gridPaint.setColor(Color.GRAY);
        canvas.drawLine(content.left, lineY, content.right, lineY, gridPaint);

        int first = (int) Math.ceil(data.getXMin());
        int last = (int) Math.floor(data.getXMax());
        int count = last - first + 1;
        int step = Math.max(1, (int) Math.ceil(count / (float) xAxis.getLabelCount()));
        if (xAxis.isGranularityEnabled()) {
            step = Math.max(step, (int) Math.ceil(xAxis.getGranularity()));
        }
        styleLabels(xAxis, Paint.Align.CENTER);
        gridPaint.setColor(Color.rgb(200, 200, 200));
        float textY = bottom ? content.bottom + dp(4f) + labelPaint.getTextSize() : content.top - dp(4f);
        for (int x = first; x <= last; x += step) {
            float px = pixelX(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
            }
            canvas.drawText(xAxis.getFormattedLabel(x), px, textY, labelPaint);
        }
    }

    private void drawBars(Canvas canvas) {
        boolean drawValues = data.getEntryCount() < maxVisibleCount;
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(dp(data.getValueTextSize()));
        valuePaint.setTypeface(data.getValueTypeface());
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            barPaint.setStyle(Paint.Style.FILL);
            for (BarEntry e : set.getValues()) {
                getBarBounds(e, barRect);
                if (drawBarShadow) {
                    barPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(barRect.left, content.top, barRect.right, content.bottom, barPaint);
                }
                barPaint.setColor(set.getColor());
                canvas.drawRect(barRect, barPaint);
                if (highlighted != null && highlighted.getDataSetIndex() == i && highlighted.getX() == e.getX()) {
                    barPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(barRect, barPaint);
                }
                if (drawValues) {
                    ValueFormatter formatter = set.getValueFormatter();
                    String text = formatter != null ? formatter.getBarLabel(e) : ValueFormatter.formatPlain(e.getY());
                    float textY = drawValueAboveBar
                            ? barRect.top - dp(3f)
                            : barRect.top + valuePaint.getTextSize() + dp(2f);
                    valuePaint.setColor(Color.DKGRAY);
                    canvas.drawText(text, (barRect.left + barRect.right) / 2f, textY, valuePaint);
                }
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || description.getText().isEmpty()) {
            return;
        }
        styleLabels(description, Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4f), getHeight() - getPaddingBottom() - dp(4f), labelPaint);
    }

    private void styleLabels(ComponentBase component, Paint.Align align) {
        labelPaint.setTypeface(component.getTypeface());
        labelPaint.setTextSize(dp(component.getTextSize()));
        labelPaint.setColor(component.getTextColor());
        labelPaint.setTextAlign(align);
    }

    /**
     * Works out the value ranges and the content rectangle for the current data and size.
     * Returns false when there is nothing to measure.
     */
    private boolean computeRanges() {
        if (data == null) {
            xMin = xMax = yMin = yMax = 0f;
            return false;
        }
        float half = data.getBarWidth() / 2f;
        xMin = data.getXMin() - half;
        xMax = data.getXMax() + half;
        // Without fitBars, the range here is still padded by half a bar, and by at least half an x
        // unit on each side, so the edge bars show whole. MPAndroidChart pads only when fitBars is
        // set; otherwise its x range runs from the lowest to the highest x, and the first and last
        // bars are cut in half.
        if (!fitBars) {
            xMin = Math.min(xMin, data.getXMin() - 0.5f);
            xMax = Math.max(xMax, data.getXMax() + 0.5f);
        }

        // The y range here comes from the data and the left axis's custom minimum only, with the
        // top always raised by a tenth. A maximum set on either axis is not read, and the right
        // axis gets no range of its own, so its labels repeat the left values. MPAndroidChart
        // honours a custom maximum and works out each axis's range separately.
        float low = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, data.getYMin());
        float high = Math.max(data.getYMax(), low);
        if (high == low) {
            high = low + 1f;
        }
        high += (high - low) * 0.1f;
        int labels = Math.max(2, axisLeft.getLabelCount());
        float step = niceStep((high - low) / (labels - 1));
        if (axisLeft.isGranularityEnabled()) {
            step = Math.max(step, axisLeft.getGranularity());
        }
        yStep = step;
        yMin = (float) (Math.floor(low / step) * step);
        yMax = (float) (Math.ceil(high / step) * step);

        float labelWidth = 0f;
        styleLabels(axisLeft, Paint.Align.RIGHT);
        for (float v = yMin; v <= yMax + step / 1000f; v += step) {
            labelWidth = Math.max(labelWidth, labelPaint.measureText(axisLeft.getFormattedLabel(v)));
        }
        float textHeight = dp(xAxis.getTextSize()) + dp(8f);
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth + dp(8f) : dp(4f));
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelWidth + dp(8f) : dp(4f));
        boolean bottomLabels = xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        boolean topLabels = xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = getPaddingTop() + dp(data.getValueTextSize()) + dp(6f) + (topLabels ? textHeight : 0f);
        float bottom = getHeight() - getPaddingBottom() - (bottomLabels ? textHeight : dp(4f));
        content.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));
        return true;
    }

    /** A step of 1, 2 or 5 times a power of ten, not below raw. */
    private static float niceStep(float raw) {
        if (raw <= 0f || Float.isNaN(raw) || Float.isInfinite(raw)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private float pixelX(float x) {
        float range = xMax - xMin;
        if (range <= 0f) {
            return content.centerX();
        }
        return content.left + (x - xMin) / range * content.width();
    }

    private float pixelY(float y) {
        float range = yMax - yMin;
        if (range <= 0f) {
            return content.bottom;
        }
        return content.bottom - (y - yMin) / range * content.height();
    }

    private Entry findEntry(Highlight h) {
        if (data == null || h == null) {
            return null;
        }
        BarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (BarEntry e : set.getValues()) {
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
