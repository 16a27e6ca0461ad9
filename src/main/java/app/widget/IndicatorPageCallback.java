/*
 * On each page selection, copies the ViewPager2's current item into the indicator view's
 * currentPage and schedules a redraw.
 */
package app.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalbenor.weather.widget.Vp2IndicatorView;

public final class IndicatorPageCallback extends ViewPager2.OnPageChangeCallback {

    public final RecyclerView.Adapter adapter;
    public final Vp2IndicatorView indicatorView;
    public final ViewPager2 viewPager;

    public IndicatorPageCallback(Vp2IndicatorView indicatorView, ViewPager2 viewPager, RecyclerView.Adapter adapter) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        this.adapter = adapter;
    }

    @Override
    public final void onPageSelected(int position) {
        ViewPager2 viewPager = this.viewPager;
        // Reads getCurrentItem rather than position; with a null pager or adapter the page stays
        // as it was, yet the redraw is still posted, which postInvalidate allows from any thread.
        if (viewPager != null && this.adapter != null) {
            this.indicatorView.currentPage = viewPager.getCurrentItem();
        }
        this.indicatorView.postInvalidate();
    }
}
