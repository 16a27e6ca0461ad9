package com.dalbenor.weather.widget.image.round

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image with rounded corners ([radius] px) whose height follows its width: with a ratio set
 * (height / width, e.g. 1 for a square) the measured height is width × ratio; with none (0) it
 * measures as a plain ImageView.
 */
class DynamicHeightRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var ratio = 0.0

    var radius: Float = 8 * context.resources.displayMetrics.density
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }

    fun setRatio(ratio: Double) {
        if (this.ratio != ratio) {
            this.ratio = ratio
            requestLayout()
        }
    }

    fun setRatio(ratio: Int) = setRatio(ratio.toDouble())

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio > 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(width, (width * ratio).toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
