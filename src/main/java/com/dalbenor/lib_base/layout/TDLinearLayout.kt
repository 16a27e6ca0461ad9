/*
 * LinearLayout that builds a ViewShapeMaker from its XML attributes, and whose setters each pass a
 * value to the maker and then call apply.
 */
package com.dalbenor.lib_base.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt

class TDLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val shapeMaker = ViewShapeMaker(this, attrs)

    fun setRippleColor(@ColorInt color: Int) {
        shapeMaker.setRippleColor(color).apply()
    }

    /**
     * Solid and stroke colors are chained before a single apply.
     */
    fun setSolidAndStrokeColor(solidColor: Int, strokeColor: Int) {
        shapeMaker.setSolidColor(solidColor)
            .setStrokeColor(strokeColor)
            .apply()
    }

    fun setStrokeSize(strokeSize: Int) {
        shapeMaker.setStroke(strokeSize).apply()
    }
}
