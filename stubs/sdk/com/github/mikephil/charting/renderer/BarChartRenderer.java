// Stand-in for MPAndroidChart (not the real library): draws plain rectangular bars from a
// BarBuffer per data set (and, when enabled, the value above each bar) and rectangular highlight
// marks. Subclasses may override drawDataSet and drawHighlighted.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The last bar rectangle prepared by prepareBarHighlight, in pixels. */
    protected RectF mBarRect = new RectF();
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.rgb(0, 0, 0));
        mHighlightPaint.setAlpha(120);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** One buffer per data set, sized for its bars. */
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            mBarBuffers[i] = new BarBuffer(data.getDataSetByIndex(i).getEntryCount() * 4);
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        // This stub draws every data set and rebuilds the buffers itself when the set count
        // changes. The library skips data sets that are not visible, and the chart calls
        // initBuffers when its data changes.
        if (mBarBuffers.length != data.getDataSetCount()) initBuffers();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarData data = mChart.getBarData();
        ViewPortHandler vp = mViewPortHandler;
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            RectF shadow = new RectF();
            float half = data.getBarWidth() / 2f;
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                shadow.set(x - half, 0f, x + half, 0f);
                trans.rectValueToPixel(shadow);
                c.drawRect(shadow.left, vp.getContentRect().top, shadow.right, vp.getContentRect().bottom, mShadowPaint);
            }
        }
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(data.getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        float borderWidth = Utils.convertDpToPixel(dataSet.getBarBorderWidth());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(borderWidth);
        float[] b = buffer.buffer;
        for (int j = 0; j + 3 < b.length; j += 4) {
            if (!vp.isInBoundsLeft(b[j + 2])) continue;
            if (!vp.isInBoundsRight(b[j])) break;
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mRenderPaint);
            if (borderWidth > 0f) c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mBarBorderPaint);
            // Values are drawn here, inside drawDataSet. Whole numbers get no decimals and other
            // values go through String.valueOf. The library draws values in a separate drawValues
            // pass, using each data set's value formatter.
            if (dataSet.isDrawValuesEnabled()) {
                BarEntry e = dataSet.getEntryForIndex(j / 4);
                mValuePaint.setTextSize(Utils.convertDpToPixel(dataSet.getValueTextSize()));
                float y = mChart.isDrawValueAboveBarEnabled()
                        ? b[j + 1] - Utils.convertDpToPixel(4f) : b[j + 1] + mValuePaint.getTextSize();
                float v = e.getY();
                String text = v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
                c.drawText(text, (b[j] + b[j + 2]) / 2f, y, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            // The highlight always spans from 0 to the entry's y, and the stack index is ignored.
            // The library highlights only the selected segment of a stacked bar.
            prepareBarHighlight(e.getX(), e.getY(), 0f, data.getBarWidth() / 2f, trans);
            high.setDraw(mBarRect.centerX(), mBarRect.top);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /** Sets mBarRect to the bar at x spanning y1..y2 (values), in pixels. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(x - barWidthHalf, y1 * mAnimator.getPhaseY(), x + barWidthHalf, y2 * mAnimator.getPhaseY());
        trans.rectValueToPixel(mBarRect);
    }

    /** Whether the entry is one of the bars drawn at the current x phase. */
    protected boolean isInBoundsX(BarEntry e, IBarDataSet set) {
        if (e == null) return false;
        int index = set.getEntryIndex(e);
        return index >= 0 && index < set.getEntryCount() * mAnimator.getPhaseX();
    }
}
