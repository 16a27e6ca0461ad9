// Stand-in for MPAndroidChart (not the real library): a bar chart View that keeps its BarData and
// draws it with Canvas in onDraw: plain bars (through its DataRenderer), axis lines, grid lines and
// axis labels from the axes' formatters. No touch, zoom, highlight, marker, legend, description
// or animation. Renderers read it as a BarDataProvider.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View implements BarDataProvider {
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();

    private DataRenderer renderer;
    private BarData data;
    private IMarker marker;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;
    private boolean doubleTapToZoom = true;
    private boolean pinchZoom;
    private int maxVisibleValueCount = 100;

    public BarChart(Context context) { this(context, null); }

    public BarChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderer = new BarChartRenderer(this, animator, viewPortHandler);
        labelPaint.setColor(Color.DKGRAY);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public void setData(BarData data) {
        this.data = data;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public BarData getData() { return data; }

    @Override public BarData getBarData() { return data; }

    /** Both axes share the chart's one value range here. */
    @Override public Transformer getTransformer(YAxis.AxisDependency axis) { return transformer; }

    /**
     * This stub always returns false; MPAndroidChart returns whether that y axis has been set
     * inverted.
     */
    @Override public boolean isInverted(YAxis.AxisDependency axis) { return false; }

    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) this.renderer = renderer;
        invalidate();
    }

    public ChartAnimator getAnimator() { return animator; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; invalidate(); }

    @Override public boolean isDrawBarShadowEnabled() { return drawBarShadow; }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; invalidate(); }

    @Override public boolean isDrawValueAboveBarEnabled() { return drawValueAboveBar; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; invalidate(); }

    /**
     * This flag, pinch zoom and the max visible value count are only stored here and never read,
     * whereas MPAndroidChart uses them for zoom gestures and to hide value labels beyond that
     * count.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data or no entries this stub draws nothing, whereas MPAndroidChart draws its
        // no-data text.
        if (data == null || data.getEntryCount() == 0) return;
        float density = getResources().getDisplayMetrics().density;
        float pad = 8 * density;

        // Value ranges: half a step of room on each side in x; y from the axis limits or the data.
        float half = Math.max(0.5f, data.getBarWidth() / 2f);
        float xMin = data.getXMin() - half;
        float xMax = data.getXMax() + half;
        // Only the left axis limits count here, and the right axis reuses the same values;
        // MPAndroidChart gives each y axis its own range from its own minimum and maximum.
        Float setMin = axisLeft.getAxisMinimum();
        Float setMax = axisLeft.getAxisMaximum();
        float yMin = setMin != null ? setMin : Math.min(0f, data.getYMin());
        float yMax = setMax != null ? setMax : Math.max(0f, data.getYMax());
        if (yMax <= yMin) yMax = yMin + 1f;

        float[] yValues = yLabelValues(axisLeft, yMin, yMax);
        labelPaint.setTextSize(axisLeft.getTextSize() * density);
        float leftWidth = axisLeft.isEnabled() ? maxWidth(axisLeft, yValues) + pad : 0f;
        labelPaint.setTextSize(axisRight.getTextSize() * density);
        float rightWidth = axisRight.isEnabled() ? maxWidth(axisRight, yValues) + pad : 0f;
        labelPaint.setTextSize(xAxis.getTextSize() * density);
        float xLabelHeight = xAxis.isEnabled() ? labelPaint.getTextSize() * 1.6f + Math.abs(xAxis.getLabelRotationAngle()) / 90f * 2 * labelPaint.getTextSize() : 0f;
        // BOTH_SIDED and BOTTOM_INSIDE count as bottom and TOP_INSIDE as top, with labels always
        // outside the content area; MPAndroidChart draws labels on both sides or inside the
        // content for those positions.
        boolean xBottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP && xAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;

        viewPortHandler.setContentRect(
                getPaddingLeft() + pad + leftWidth,
                getPaddingTop() + pad + (xBottom ? 0 : xLabelHeight),
                getWidth() - getPaddingRight() - pad - rightWidth,
                getHeight() - getPaddingBottom() - pad - (xBottom ? xLabelHeight : 0));
        viewPortHandler.setRanges(xMin, xMax, yMin, yMax);
        RectF content = viewPortHandler.getContentRect();
        if (content.width() <= 0 || content.height() <= 0) return;

        if (drawGridBackground) canvas.drawRect(content, gridBackgroundPaint);
        boolean gridBehind = axisLeft.isDrawGridLinesBehindDataEnabled();
        if (gridBehind) drawGrid(canvas, yValues);
        renderer.drawData(canvas);
        if (!gridBehind) drawGrid(canvas, yValues);

        // y axes
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        drawYAxis(canvas, axisLeft, yValues, content.left, content.left - pad / 2f, density);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        drawYAxis(canvas, axisRight, yValues, content.right, content.right + pad / 2f, density);

        // x axis: one label per entry x of the first data set
        if (xAxis.isEnabled()) {
            labelPaint.setTextSize(xAxis.getTextSize() * density);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            float lineY = xBottom ? content.bottom : content.top;
            if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, lineY, content.right, lineY, linePaint);
            float textY = xBottom ? content.bottom + labelPaint.getTextSize() * 1.2f : content.top - labelPaint.getTextSize() * 0.4f;
            IBarDataSet first = data.getDataSetByIndex(0);
            for (int i = 0; first != null && i < first.getEntryCount(); i++) {
                BarEntry e = first.getEntryForIndex(i);
                float x = viewPortHandler.pixelForX(e.getX());
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, textY);
                canvas.drawText(xAxis.getLabel(e.getX()), x, textY, labelPaint);
                canvas.restore();
            }
        }
    }

    /**
     * This stub always gives n evenly spaced values from min to max, ignoring granularity and the
     * force flag; MPAndroidChart rounds to readable intervals unless labels are forced.
     */
    private float[] yLabelValues(AxisBase axis, float min, float max) {
        int n = axis.getLabelCount();
        float[] v = new float[n];
        for (int i = 0; i < n; i++) v[i] = min + (max - min) * i / (n - 1);
        return v;
    }

    private float maxWidth(AxisBase axis, float[] values) {
        float w = 0f;
        for (float v : values) w = Math.max(w, labelPaint.measureText(axis.getLabel(v)));
        return w;
    }

    private void drawGrid(Canvas canvas, float[] yValues) {
        RectF content = viewPortHandler.getContentRect();
        // Only the left axis's grid lines are drawn; MPAndroidChart also draws those of an enabled
        // right axis.
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (float v : yValues) {
                float y = viewPortHandler.pixelForY(v);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled() && data.getDataSetByIndex(0) != null) {
            IBarDataSet first = data.getDataSetByIndex(0);
            for (int i = 0; i < first.getEntryCount(); i++) {
                float x = viewPortHandler.pixelForX(first.getEntryForIndex(i).getX());
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, float lineX, float textX, float density) {
        if (!axis.isEnabled()) return;
        RectF content = viewPortHandler.getContentRect();
        labelPaint.setTextSize(axis.getTextSize() * density);
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(lineX, content.top, lineX, content.bottom, linePaint);
        for (float v : values) {
            canvas.drawText(axis.getLabel(v), textX, viewPortHandler.pixelForY(v) + labelPaint.getTextSize() / 3f, labelPaint);
        }
    }
}
