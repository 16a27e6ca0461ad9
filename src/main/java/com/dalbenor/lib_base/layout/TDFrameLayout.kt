/*
 * FrameLayout that builds a ViewShapeMaker from its XML attributes; callers style it only through
 * the public shapeMaker field.
 */
package com.dalbenor.lib_base.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TDFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val shapeMaker = ViewShapeMaker(this, attrs)

}
