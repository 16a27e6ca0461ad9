package com.dalbenor.weather.widget.image.nineGrid

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that lays out every row and never scrolls by itself, so a wrap-content list inside a
 * scrolling parent shows all its items and leaves scrolling to the parent.
 */
class FullyGridLayoutManager(
    context: Context?,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
