/*
 * Reserves a gap under each item but the last in getItemOffsets and paints a rectangle into that
 * gap in onDraw; both use the adapter position and the same Tips.dp2px(height), so each line fills
 * the height set aside for it.
 */
package com.dalbenor.lib_base.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal line under every item but the last: height dp tall in color, inset by margin dp
 * on both sides. The default is a 1dp #EEEEEE line across the full width.
 */
class HLineDivider @JvmOverloads constructor(
    color: Int = Color.parseColor("#EEEEEE"),
    private val height: Float = 1f,
    private val margin: Float = 0f
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // NO_POSITION gets no gap; with 5 items, positions 0 to 3 get one and 4 does not, and a
        // missing adapter counts as 0 items.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = Tips.dp2px(height)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + Tips.dp2px(margin)
        val right = parent.width - parent.paddingRight - Tips.dp2px(margin)
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            // The line starts below the child's bottom margin, at the top of the reserved gap.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + Tips.dp2px(height)).toFloat(), paint)
        }
    }
}
