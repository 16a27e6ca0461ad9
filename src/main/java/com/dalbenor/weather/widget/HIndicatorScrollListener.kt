package com.dalbenor.weather.widget

import androidx.recyclerview.widget.RecyclerView

class HIndicatorScrollListener(private val indicator: HIndicator) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Progress is offset / (range - extent), running from 0 at the start to 1 at the end. For
        // example, 150 / (800 - 500) gives 0.5.
        val p =
            recyclerView.computeHorizontalScrollOffset() * 1F / (recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent())
        indicator.setProgress(p)
    }
}
