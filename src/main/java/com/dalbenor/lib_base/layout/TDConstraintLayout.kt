/*
 * ConstraintLayout whose background shape is driven by a ViewShapeMaker built from its XML
 * attributes. Each setter passes values to the maker, then calls apply once.
 */
package com.dalbenor.lib_base.layout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

class TDConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val shapeMaker = ViewShapeMaker(this, attrs)

    /**
     * All three gradient values are set before a single apply.
     */
    fun setGradientColor(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        orientation: GradientDrawable.Orientation
    ) {
        shapeMaker.setGradientStartColor(startColor)
        shapeMaker.setGradientEndColor(endColor)
        shapeMaker.setGradientOrientation(orientation)
        shapeMaker.apply()
    }

    fun setRippleColor(@ColorInt color: Int) {
        shapeMaker.setRippleColor(color).apply()
    }

    /**
     * The maker setters return the maker, so both colors are chained before one apply.
     */
    fun setSolidAndStrokeColor(solidColor: Int, strokeColor: Int) {
        shapeMaker.setSolidColor(solidColor)
            .setStrokeColor(strokeColor)
            .apply()
    }

    fun setStrokeSize(strokeSize: Int) {
        shapeMaker.setStroke(strokeSize).apply()
    }

    fun setTDRadius(radius: Float) {
        shapeMaker.setRadius(radius).apply()
    }

}
