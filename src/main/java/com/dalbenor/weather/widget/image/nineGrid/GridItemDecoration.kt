package com.dalbenor.weather.widget.image.nineGrid

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalbenor.lib_base.util.dip2px

/**
 * Spacing between the items of a list or grid: each item gets a gap of 10dp below it, and the
 * first row a gap of the same size above it.
 */
class GridItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val space: Int = if (context == null) 0 else dip2px(context, 10F)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? androidx.recyclerview.widget.GridLayoutManager)?.spanCount ?: 1
        if (position in 0 until spanCount) outRect.top = space
        outRect.bottom = space
    }
}
