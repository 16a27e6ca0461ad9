package com.dalbenor.weather.widget

import androidx.recyclerview.widget.RecyclerView

class HIndicatorScrollListener(private val indicator: HIndicator) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Progress is offset / (range - extent), running from 0 at the start to 1 at the end. For
        // example, 150 / (800 - 500) gives 0.5.
        val scrollable = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
        val p =
            if (scrollable > 0) recyclerView.computeHorizontalScrollOffset() * 1F / scrollable else 0F
        indicator.setProgress(p)
    }
}
