// Stand-in for MPAndroidChart (not the real library): draws plain rectangular bars (and, when enabled,
// the value above each bar). Subclasses may override drawDataSet.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;
    protected final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        BarData data = mChart.getData();
        float half = data.getBarWidth() / 2f;
        ViewPortHandler vp = mViewPortHandler;
        float base = vp.pixelForY(Math.max(vp.getYMin(), Math.min(0f, vp.getYMax())));
        float density = mChart.getResources().getDisplayMetrics().density;
        RectF bar = new RectF();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            float left = vp.pixelForX(e.getX() - half);
            float right = vp.pixelForX(e.getX() + half);
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(left, vp.getContentRect().top, right, vp.getContentRect().bottom, mShadowPaint);
            }
            float top = vp.pixelForY(e.getY() * mAnimator.getPhaseY());
            bar.set(left, Math.min(top, base), right, Math.max(top, base));
            mBarPaint.setColor(dataSet.getColor(i));
            c.drawRect(bar, mBarPaint);
            if (dataSet.isDrawValuesEnabled()) {
                mValuePaint.setTextSize(dataSet.getValueTextSize() * density);
                float y = mChart.isDrawValueAboveBarEnabled() ? bar.top - 4 * density : bar.top + mValuePaint.getTextSize();
                float v = e.getY();
                String text = v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
                c.drawText(text, (left + right) / 2f, y, mValuePaint);
            }
        }
    }
}
