// Stand-in for MPAndroidChart (not the real library): the bars of one data set as value
// rectangles (left, top, right, bottom per bar), ready for Transformer.pointValuesToPixel.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public float[] buffer;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int dataSetIndex;
    protected boolean inverted;
    protected float barWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) { dataSetIndex = index; }

    public void setInverted(boolean inverted) { this.inverted = inverted; }

    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }

    /** Fills the buffer from the data set: each bar spans barWidth around its x, from 0 to its y. */
    public void feed(IBarDataSet data) {
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        if (buffer.length != count * 4) buffer = new float[count * 4];
        float half = barWidth / 2f;
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY() * phaseY;
            float top = inverted ? (y <= 0 ? y : 0) : (y >= 0 ? y : 0);
            float bottom = inverted ? (y >= 0 ? y : 0) : (y <= 0 ? y : 0);
            buffer[i * 4] = e.getX() - half;
            buffer[i * 4 + 1] = top;
            buffer[i * 4 + 2] = e.getX() + half;
            buffer[i * 4 + 3] = bottom;
        }
    }
}
