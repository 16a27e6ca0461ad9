/*
 * Wraps a PagerAdapter and, when it has more than one page, adds a copy of the last page in front
 * and a copy of the first page at the end, so paging can wrap around. All positions are translated
 * before being passed to the wrapped adapter. For 3 real pages the count is 5, and positions 0 to
 * 4 map to 2, 0, 1, 2, 0.
 */
package com.dalbenor.weather.widget.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class AutoScrollPagerAdapter extends PagerAdapter {
    public PagerAdapter wrappedAdapter;
    
    public AutoScrollPagerAdapter(PagerAdapter adapter){
        this.wrappedAdapter = adapter;
    }

    @Override
    public final int getCount() {
        // A null adapter gives no pages; zero or one page gets no padding copies.
        if(wrappedAdapter == null){
            return 0;
        }else if(wrappedAdapter.getCount() > 1) {
            return wrappedAdapter.getCount() + 2;
        }else{
            return wrappedAdapter.getCount();
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if(position == 0){
            // With a single page, position 0 maps to count - 1 = 0, the only real page.
            return wrappedAdapter.instantiateItem(container, wrappedAdapter.getCount() - 1);
        }else if (position == wrappedAdapter.getCount() + 1){
            return wrappedAdapter.instantiateItem(container, 0);
        }else{
            return wrappedAdapter.instantiateItem(container, position - 1);
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Uses the same mapping as instantiateItem, so the wrapped adapter destroys the index it
        // created.
        if(position == 0){
            wrappedAdapter.destroyItem(container, wrappedAdapter.getCount() - 1, object);
        }else if (position == wrappedAdapter.getCount() + 1){
            wrappedAdapter.destroyItem(container, 0, object);
        }else{
            wrappedAdapter.destroyItem(container, position - 1, object);
        }
    }

    @Override
    public final int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every page be recreated on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return wrappedAdapter.isViewFromObject(view, object);
    }
}
