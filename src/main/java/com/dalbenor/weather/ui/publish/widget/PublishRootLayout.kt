/*
 * Stacks form rows with a 0.5 dp divider between them, drawn 16 dp in from each side over a white
 * backing, and lets children opt out of the divider above them. Group titles never get one, and
 * other children can set a layout attribute that is read into LayoutParams.skipDivider.
 */
package com.dalbenor.weather.ui.publish.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.dalbenor.weather.R
import app.listeners.dpToPx

class PublishRootLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    init {
        GradientDrawable().also {
            it.setColor(resources.getColor(R.color.c_EEEEEE))
            it.setSize(0, 0.5f.dpToPx())
        }
            .run {
                showDividers = SHOW_DIVIDER_MIDDLE
                val leading = 16f.dpToPx()
                // The white layer fills the 16 dp insets, so the gaps beside the line show white.
                // The stack's height is the line's 0.5 dp, since the white layer has no intrinsic
                // size.
                dividerDrawable = LayerDrawable(
                    arrayOf(
                        ColorDrawable(Color.WHITE),
                        InsetDrawable(
                            this, leading,
                            0, leading, 0
                        )
                    )
                )
            }
    }

    @SuppressLint("RestrictedApi")
    override fun hasDividerBeforeChildAt(childIndex: Int): Boolean {
        return when (val view = getChildAt(childIndex)) {
            null -> false
            is GroupTitleView -> false
            else -> {
                // Children need this class's LayoutParams; those inflated from XML get them
                // through generateLayoutParams below.
                if ((view.layoutParams as LayoutParams).skipDivider) {
                    false
                } else {
                    super.hasDividerBeforeChildAt(childIndex)
                }
            }
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    class LayoutParams(context: Context, attrs: AttributeSet?) :
        LinearLayoutCompat.LayoutParams(context, attrs) {
        var skipDivider: Boolean = false

        init {
            context.obtainStyledAttributes(attrs, R.styleable.DemandRootLayout_Layout).run {
                skipDivider = getBoolean(0, false)
                recycle()
            }
        }
    }
}
