package com.dalbenor.lib_base.layout

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.dalbenor.lib_base.R

class TDTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The background shape is built from the td_* XML attributes once, at construction.
     */
    val shapeMaker = ViewShapeMaker(this, attrs)

    init {
        // tv_bold draws the text with a fake-bold paint, whatever the typeface.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TDTextView)
            try {
                if (ta.getBoolean(R.styleable.TDTextView_tv_bold, false)) {
                    paint.isFakeBoldText = true
                }
            } finally {
                ta.recycle()
            }
        }
    }

    /**
     * Sets both colours and then applies once.
     */
    fun setSolidAndStrokeColor(@ColorInt solidColor: Int, @ColorInt strokeColor: Int) {
        shapeMaker.setSolidColor(solidColor)
            .setStrokeColor(strokeColor)
            .apply()
    }
}
