/*
 * RelativeLayout that builds a ViewShapeMaker from its XML attributes; its one setter chains the
 * solid and stroke colors before a single apply.
 */
package com.dalbenor.lib_base.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class TDRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val shapeMaker = ViewShapeMaker(this, attrs)

    fun setSolidAndStrokeColor(solidColor: Int, strokeColor: Int) {
        shapeMaker.setSolidColor(solidColor)
            .setStrokeColor(strokeColor)
            .apply()
    }
}
