/*
 * Draws a section heading: a solid 4×16 dp colored bar sits 2 dp to the left of 14 sp text, and
 * both are centred vertically.
 */
package com.dalbenor.weather.ui.publish.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.dalbenor.weather.R
import app.listeners.dpToPx

class GroupTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        GradientDrawable().also {
            it.setColor(resources.getColor(R.color.color_2DB568))
            it.setSize(4f.dpToPx(), 16f.dpToPx())
            // The bar's bounds come from the size set just above, so setSize has to run before
            // this call.
            setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
        }
        setCompoundDrawablePadding(2f.dpToPx())
        textSize = 14f
        setTextColor(resources.getColor(R.color.c_333333))
        gravity = Gravity.CENTER_VERTICAL
    }
}
