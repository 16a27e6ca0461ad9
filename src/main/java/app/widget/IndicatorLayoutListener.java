/*
 * On every layout change, sets the indicator's ratio to the share of the RecyclerView's horizontal
 * content that is visible, computed as scroll extent divided by scroll range.
 */
package app.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.weather.widget.HIndicator;

public final class IndicatorLayoutListener implements View.OnLayoutChangeListener {

    public final RecyclerView recyclerView;
    public final HIndicator indicator;

    public IndicatorLayoutListener(RecyclerView recyclerView, HIndicator indicator) {
        this.recyclerView = recyclerView;
        this.indicator = indicator;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        RecyclerView recyclerView = this.recyclerView;
        HIndicator indicator = this.indicator;
        final int computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
        // Extent 1080 px over range 2160 px gives 0.5; a zero range makes the float division give
        // NaN or infinity, which is passed on unchanged.
        indicator.setRatio(((((float) recyclerView.computeHorizontalScrollExtent()) * 1.0f) / ((float) computeHorizontalScrollRange)) * 1.0f);
    }
}
