/*
 * Draws MPAndroidChart bar charts with rounded shapes instead of the base renderer's rectangles.
 * drawHighlighted paints each highlighted bar's rectangle with cornerRadius, or square when the
 * radius is not positive. drawDataSet draws optional full-height shadows with cornerRadius, then
 * feeds the data set through its BarBuffer and draws each visible bar rounded by half its width.
 * It skips bars left of the content and stops at the first one past its right edge.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Objects;

public final class RoundedBarRenderer extends BarChartRenderer {

    /**
     * Scratch rectangle reused for every shadow, so no RectF is allocated per shadow.
     */
    public final RectF bounds = new RectF();
    /**
     * In pixels, 10 dp by default; it is used for highlights and shadows but not for bars.
     */
    public float cornerRadius = Utils.convertDpToPixel(10.0f);

    public RoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        BarData barData = mChart.getBarData();
        for (Highlight highlight : highlights) {
            IBarDataSet dataSet = barData.getDataSetByIndex(highlight.getDataSetIndex());
            // Null data sets, and those with highlighting off, are skipped.
            if (dataSet != null && dataSet.isHighlightEnabled()) {
                BarEntry entry = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());
                if (isInBoundsX(entry, dataSet)) {
                    Transformer transformer = mChart.getTransformer(dataSet.getAxisDependency());
                    mHighlightPaint.setColor(dataSet.getHighLightColor());
                    mHighlightPaint.setAlpha(dataSet.getHighLightAlpha());
                    if (highlight.getStackIndex() >= 0) {
                        Objects.requireNonNull(entry);
                    }
                    // Uses the entry's y, so the highlight covers the bar from 0 to that value
                    // even when a stack index is set.
                    float x = entry.getX();
                    float y = entry.getY();
                    float halfWidth = barData.getBarWidth() / 2.0f;
                    // Fills mBarRect in pixels from x − halfWidth to x + halfWidth and from 0 to
                    // y; a bar width of 0.8 at x 3 spans 2.6 to 3.4 in value units.
                    prepareBarHighlight(x, y, 0.0f, halfWidth, transformer);
                    RectF barRect = mBarRect;
                    float centerX = barRect.centerX();
                    float top = barRect.top;
                    // Records the bar's top centre on the Highlight as its draw position.
                    highlight.setDraw(centerX, top);
                    float radius = this.cornerRadius;
                    if (radius > 0.0f) {
                        canvas.drawRoundRect(mBarRect, radius, radius, mHighlightPaint);
                    } else {
                        canvas.drawRect(mBarRect, mHighlightPaint);
                    }
                }
            }
        }
    }

    @Override
    protected final void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        int singleColor;
        Transformer transformer = mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        mShadowPaint.setColor(dataSet.getBarShadowColor());
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            float halfWidth = mChart.getBarData().getBarWidth() / 2.0f;
            // At full animation phase count equals the entry count; for example, 7 entries gives
            // 7.
            double count = Math.min(Math.ceil((int) (dataSet.getEntryCount() * phaseX)), dataSet.getEntryCount());
            // At half phase, 7 entries give (int) 3.5 = 3, so only the first three shadows are
            // drawn.
            for (int entryIndex = 0; entryIndex < count; entryIndex++) {
                float x = dataSet.getEntryForIndex(entryIndex).getX();
                RectF shadowRect = this.bounds;
                shadowRect.left = x - halfWidth;
                shadowRect.right = x + halfWidth;
                // Only the horizontal edges matter here; the vertical ones are replaced from the
                // content rect before drawing.
                transformer.rectValueToPixel(shadowRect);
                // Entries whose right edge is left of the content are skipped. The first one
                // whose left edge is right of the content ends the loop.
                if (mViewPortHandler.isInBoundsLeft(this.bounds.right)) {
                    if (!mViewPortHandler.isInBoundsRight(this.bounds.left)) {
                        break;
                    }
                    RectF shadow = this.bounds;
                    RectF contentRect = mViewPortHandler.getContentRect();
                    // Shadows span the full height of the content, whatever the bar's value.
                    shadow.top = contentRect.top;
                    shadow.bottom = contentRect.bottom;
                    float radius = this.cornerRadius;
                    canvas.drawRoundRect(this.bounds, radius, radius, mShadowPaint);
                }
            }
        }
        // There is one buffer per data-set index, so index must be within the bounds of
        // mBarBuffers.
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        // feed writes four floats per bar, left, top, right and bottom in value units, and
        // pointValuesToPixel then converts them in place to screen pixels.
        buffer.feed(dataSet);
        transformer.pointValuesToPixel(buffer.buffer);
        // With exactly one colour the paint is set once. Otherwise each bar takes
        // getColor(offset / 4).
        if (dataSet.getColors().size() == 1) {
            singleColor = 1;
        } else {
            singleColor = 0;
        }
        if (singleColor != 0) {
            mRenderPaint.setColor(dataSet.getColor());
        }
        int offset = 0;
        while (true) {
            float[] points = buffer.buffer;
            if (offset >= points.length) {
                return;
            }
            // Same rule as for shadows: offset + 2 is the right edge and offset the left, so bars
            // wholly left of the content are skipped and the first bar past its right edge ends
            // the method.
            if (mViewPortHandler.isInBoundsLeft(points[offset + 2])) {
                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[offset])) {
                    return;
                }
                if (singleColor == 0) {
                    // Offset 8 is the third bar, so it takes getColor(2).
                    mRenderPaint.setColor(dataSet.getColor(offset / 4));
                }
                // A new RectF is built per bar; a 40 px wide bar is rounded with radius 20, so a
                // bar taller than 40 px gets semicircular ends.
                RectF barRect = new RectF(buffer.buffer[offset], buffer.buffer[offset + 1], buffer.buffer[offset + 2], buffer.buffer[offset + 3]);
                // Bars are drawn with corners rounded by half their width
                canvas.drawRoundRect(barRect, barRect.width() / 2.0f, barRect.width() / 2.0f, mRenderPaint);
            }
            // Each bar occupies four consecutive floats in the buffer.
            offset += 4;
        }
    }
}
