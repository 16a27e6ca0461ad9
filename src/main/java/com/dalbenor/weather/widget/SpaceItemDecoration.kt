package com.dalbenor.weather.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of [spacePx] pixels (8dp by default) between neighbouring items of a list, along
 * the list's orientation; the first item gets none before it.
 */
class SpaceItemDecoration(private val spacePx: Int = -1) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        val space = if (spacePx >= 0) spacePx else (8 * view.resources.displayMetrics.density).toInt()
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.left = space else outRect.top = space
    }
}
