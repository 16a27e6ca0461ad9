/*
 * Background builder shared by the TD views. The constructor reads the td_* attributes through a
 * Styleable chosen by the view's runtime type and stores them in private fields. build turns those
 * fields into a GradientDrawable. It chooses a gradient or a solid fill, uniform or per-corner
 * radii, an optional stroke and an optional ripple wrapper. The chainable setters return this, so
 * several values can be changed before a single apply, which always builds a fresh drawable.
 */
package com.dalbenor.lib_base.layout

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.dalbenor.lib_base.R

/**
 * Builds a view's background: a GradientDrawable from the td_* attributes (or the setters),
 * wrapped in a RippleDrawable when a non-zero ripple colour is set.
 *
 * The XML attributes are read once, at construction. If the view declares any of them the
 * background is built right away; otherwise the view keeps the background it already has until
 * apply() is called. Setters only change the stored values, apply() rebuilds the background.
 */
class ViewShapeMaker(private val view: View, attrs: AttributeSet?) {

    /**
     * Corner radius for all four corners. When above zero it wins over the per-corner radii;
     * at zero the per-corner radii are used.
     */
    @set:JvmName("updateRadius")
    var radius = 0f

    /**
     * The JVM setters are renamed to updateX so they do not clash with the chainable setX
     * functions of the same parameter, as setRadius, setBottomLeftRadius and setBottomRightRadius
     * have.
     */
    @set:JvmName("updateTopLeftRadius")
    var topLeftRadius = 0f

    @set:JvmName("updateTopRightRadius")
    var topRightRadius = 0f

    @set:JvmName("updateBottomLeftRadius")
    var bottomLeftRadius = 0f

    @set:JvmName("updateBottomRightRadius")
    var bottomRightRadius = 0f

    /** One of the GradientDrawable shape constants; td_shape enum values map onto them. */
    private var shape = GradientDrawable.RECTANGLE

    /**
     * The fill colour, used only while no gradient start or end colour is set.
     */
    @ColorInt
    private var solidColor = Color.TRANSPARENT

    /** Stroke width in pixels; no stroke is drawn at zero. */
    private var strokeWidth = 0

    @ColorInt
    private var strokeColor = Color.TRANSPARENT

    /**
     * Dash length and gap for the stroke; with both at zero the line is solid. They stay zero for
     * TDTextView, whose styleable has no dash attributes.
     */
    private var dashWidth = 0f
    private var dashGap = 0f

    /** Gradient colours; the gradient replaces the solid colour once a start or end colour is set. */
    private var gradientStartColor: Int? = null
    /**
     * A centre colour alone never starts a gradient; it is only placed between the start and end
     * colours.
     */
    private var gradientCenterColor: Int? = null
    private var gradientEndColor: Int? = null
    /**
     * Matched by index to the td_gradient_orientation value through Orientation.values(). An
     * out-of-range value keeps LEFT_RIGHT.
     */
    private var gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT

    /** Zero (transparent) means no ripple. */
    @ColorInt
    private var rippleColor = 0

    /**
     * apply runs only after every field has been read, so the first background reflects the whole
     * XML set.
     */
    init {
        if (attrs != null && readAttributes(attrs)) {
            apply()
        }
    }

    /**
     * Returns this so calls chain, as in setSolidColor(c).setStrokeColor(s).apply().
     */
    fun setRadius(radius: Float): ViewShapeMaker {
        this.radius = radius
        return this
    }

    fun setBottomLeftRadius(radius: Float): ViewShapeMaker {
        bottomLeftRadius = radius
        return this
    }

    fun setBottomRightRadius(radius: Float): ViewShapeMaker {
        bottomRightRadius = radius
        return this
    }

    fun setSolidColor(@ColorInt color: Int): ViewShapeMaker {
        solidColor = color
        return this
    }

    fun setStrokeColor(@ColorInt color: Int): ViewShapeMaker {
        strokeColor = color
        return this
    }

    /**
     * @param width stroke width in pixels
     */
    fun setStroke(width: Int): ViewShapeMaker {
        // Negative widths behave like zero, because build strokes only when the width is above
        // zero.
        strokeWidth = width
        return this
    }

    fun setGradientStartColor(@ColorInt color: Int): ViewShapeMaker {
        // Setting only the start colour is enough to switch to a gradient; the missing end falls
        // back to solidColor.
        gradientStartColor = color
        return this
    }

    fun setGradientEndColor(@ColorInt color: Int): ViewShapeMaker {
        gradientEndColor = color
        return this
    }

    fun setGradientOrientation(orientation: GradientDrawable.Orientation): ViewShapeMaker {
        gradientOrientation = orientation
        return this
    }

    fun setRippleColor(@ColorInt color: Int): ViewShapeMaker {
        // Any non-zero int wraps the shape in a ripple, even a fully transparent colour whose RGB
        // bits are set.
        rippleColor = color
        return this
    }

    /**
     * Builds the drawable from the current values and sets it as the view's background.
     */
    fun apply() {
        // Replaces whatever background the view had, including one set by android:background in
        // XML.
        view.background = build()
    }

    private fun build(): Drawable {
        // A new drawable is made on each call, so an earlier background is never changed in place.
        val content = GradientDrawable()
        // The shape constant comes from td_shape or defaults to RECTANGLE; GradientDrawable
        // applies corner radii only to rectangles.
        content.shape = shape
        val start = gradientStartColor
        val end = gradientEndColor
        // Example: a red start with no end and a white solid colour gives red then white along
        // gradientOrientation.
        if (start != null || end != null) {
            val center = gradientCenterColor
            val first = start ?: solidColor
            val last = end ?: solidColor
            content.orientation = gradientOrientation
            content.colors = if (center != null) {
                intArrayOf(first, center, last)
            } else {
                intArrayOf(first, last)
            }
        } else {
            // A flat fill; with a transparent solidColor only the stroke, if any, shows.
            content.setColor(solidColor)
        }
        // A uniform radius wins when it is above zero. Otherwise the eight values give an x and y
        // radius for each corner, clockwise from top-left, so each corner stays circular.
        if (radius > 0f) {
            content.cornerRadius = radius
        } else {
            content.cornerRadii = floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            )
        }
        if (strokeWidth > 0) {
            // strokeColor defaults to transparent, so a width set without a colour draws an
            // invisible stroke.
            content.setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
        }
        if (rippleColor == 0) {
            return content
        }
        // With no mask layer the ripple is clipped to the shape itself.
        return RippleDrawable(ColorStateList.valueOf(rippleColor), content, null)
    }

    /**
     * Reads the td_* attributes through the styleable of the view's own type.
     *
     * @return true when the view declares at least one of them
     */
    private fun readAttributes(attrs: AttributeSet): Boolean {
        // The styleable depends on the view's type, so the same attribute names resolve to that
        // type's own indices.
        val styleable = Styleable.of(view)
        // The TypedArray is recycled in the finally block, which also covers the early return.
        val ta = view.context.obtainStyledAttributes(attrs, styleable.attrs)
        try {
            // Only the shape attributes count: a TDTextView with just tv_bold keeps its background.
            if (styleable.indices().none { ta.hasValue(it) }) {
                return false
            }
            // Defaults to RECTANGLE when td_shape is absent. Other absent attributes read as zero
            // or transparent.
            shape = ta.getInt(styleable.shape, GradientDrawable.RECTANGLE)
            // Dimensions are read as float pixels, already scaled from dp or sp by the resource
            // system.
            radius = ta.getDimension(styleable.radius, 0f)
            topLeftRadius = ta.getDimension(styleable.topLeftRadius, 0f)
            topRightRadius = ta.getDimension(styleable.topRightRadius, 0f)
            bottomLeftRadius = ta.getDimension(styleable.bottomLeftRadius, 0f)
            bottomRightRadius = ta.getDimension(styleable.bottomRightRadius, 0f)
            solidColor = ta.getColor(styleable.solidColor, Color.TRANSPARENT)
            // getDimensionPixelSize gives the stroke whole pixels, unlike the float radii.
            strokeWidth = ta.getDimensionPixelSize(styleable.stroke, 0)
            strokeColor = ta.getColor(styleable.strokeColor, Color.TRANSPARENT)
            // An index of -1 marks an attribute this styleable lacks, so it is not read and the
            // dash keeps zero.
            if (styleable.dashWidth >= 0) {
                dashWidth = ta.getDimension(styleable.dashWidth, 0f)
            }
            if (styleable.dashGap >= 0) {
                dashGap = ta.getDimension(styleable.dashGap, 0f)
            }
            // optColor keeps null for an absent colour, which tells build to use the solid fill
            // instead of a gradient.
            gradientStartColor = ta.optColor(styleable.gradientStartColor)
            gradientCenterColor = ta.optColor(styleable.gradientCenterColor)
            gradientEndColor = ta.optColor(styleable.gradientEndColor)
            val orientations = GradientDrawable.Orientation.values()
            // The default -1 falls outside the indices, so an absent attribute keeps the current
            // orientation; 0 selects the first Orientation constant, TOP_BOTTOM.
            val orientation = ta.getInt(styleable.gradientOrientation, -1)
            if (orientation in orientations.indices) {
                gradientOrientation = orientations[orientation]
            }
            // An absent ripple colour reads as 0, which build treats as no ripple.
            rippleColor = ta.getColor(styleable.rippleColor, 0)
            return true
        } finally {
            ta.recycle()
        }
    }

    /**
     * Returns null rather than a default, so absence can be told apart from an explicitly
     * transparent colour.
     */
    private fun TypedArray.optColor(index: Int): Int? =
        if (hasValue(index)) getColor(index, Color.TRANSPARENT) else null

    /**
     * Index set of one TD* styleable. Each view type has its own styleable, so the indices are
     * looked up per type; TDTextView has no dash attributes (index -1).
     */
    private class Styleable(
        val attrs: IntArray,
        val radius: Int,
        val topLeftRadius: Int,
        val topRightRadius: Int,
        val bottomLeftRadius: Int,
        val bottomRightRadius: Int,
        val solidColor: Int,
        val stroke: Int,
        val strokeColor: Int,
        val dashWidth: Int,
        val dashGap: Int,
        val gradientStartColor: Int,
        val gradientCenterColor: Int,
        val gradientEndColor: Int,
        val gradientOrientation: Int,
        val shape: Int,
        val rippleColor: Int
    ) {
        /**
         * The -1 entries are dropped, so hasValue is asked only about indices that exist; for
         * TDTextView the list has 14 entries.
         */
        fun indices(): List<Int> = listOf(
            radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius,
            solidColor, stroke, strokeColor, dashWidth, dashGap, gradientStartColor,
            gradientCenterColor, gradientEndColor, gradientOrientation, shape, rippleColor
        ).filter { it >= 0 }

        companion object {
            /**
             * The when checks types in order, so a subclass of one of the named TD types reads
             * through that type's styleable.
             */
            fun of(view: View): Styleable = when (view) {
                is TDTextView -> Styleable(
                    R.styleable.TDTextView,
                    R.styleable.TDTextView_td_radius,
                    R.styleable.TDTextView_td_topLeftRadius,
                    R.styleable.TDTextView_td_topRightRadius,
                    R.styleable.TDTextView_td_bottomLeftRadius,
                    R.styleable.TDTextView_td_bottomRightRadius,
                    R.styleable.TDTextView_td_solid_color,
                    R.styleable.TDTextView_td_stroke,
                    R.styleable.TDTextView_td_stroke_color,
                    -1,
                    -1,
                    R.styleable.TDTextView_td_gradient_startColor,
                    R.styleable.TDTextView_td_gradient_centerColor,
                    R.styleable.TDTextView_td_gradient_endColor,
                    R.styleable.TDTextView_td_gradient_orientation,
                    R.styleable.TDTextView_td_shape,
                    R.styleable.TDTextView_td_rippleColor
                )
                is TDFrameLayout -> Styleable(
                    R.styleable.TDFrameLayout,
                    R.styleable.TDFrameLayout_td_radius,
                    R.styleable.TDFrameLayout_td_topLeftRadius,
                    R.styleable.TDFrameLayout_td_topRightRadius,
                    R.styleable.TDFrameLayout_td_bottomLeftRadius,
                    R.styleable.TDFrameLayout_td_bottomRightRadius,
                    R.styleable.TDFrameLayout_td_solid_color,
                    R.styleable.TDFrameLayout_td_stroke,
                    R.styleable.TDFrameLayout_td_stroke_color,
                    R.styleable.TDFrameLayout_td_dashWidth,
                    R.styleable.TDFrameLayout_td_dashGap,
                    R.styleable.TDFrameLayout_td_gradient_startColor,
                    R.styleable.TDFrameLayout_td_gradient_centerColor,
                    R.styleable.TDFrameLayout_td_gradient_endColor,
                    R.styleable.TDFrameLayout_td_gradient_orientation,
                    R.styleable.TDFrameLayout_td_shape,
                    R.styleable.TDFrameLayout_td_rippleColor
                )
                is TDLinearLayout -> Styleable(
                    R.styleable.TDLinearLayout,
                    R.styleable.TDLinearLayout_td_radius,
                    R.styleable.TDLinearLayout_td_topLeftRadius,
                    R.styleable.TDLinearLayout_td_topRightRadius,
                    R.styleable.TDLinearLayout_td_bottomLeftRadius,
                    R.styleable.TDLinearLayout_td_bottomRightRadius,
                    R.styleable.TDLinearLayout_td_solid_color,
                    R.styleable.TDLinearLayout_td_stroke,
                    R.styleable.TDLinearLayout_td_stroke_color,
                    R.styleable.TDLinearLayout_td_dashWidth,
                    R.styleable.TDLinearLayout_td_dashGap,
                    R.styleable.TDLinearLayout_td_gradient_startColor,
                    R.styleable.TDLinearLayout_td_gradient_centerColor,
                    R.styleable.TDLinearLayout_td_gradient_endColor,
                    R.styleable.TDLinearLayout_td_gradient_orientation,
                    R.styleable.TDLinearLayout_td_shape,
                    R.styleable.TDLinearLayout_td_rippleColor
                )
                is TDRelativeLayout -> Styleable(
                    R.styleable.TDRelativeLayout,
                    R.styleable.TDRelativeLayout_td_radius,
                    R.styleable.TDRelativeLayout_td_topLeftRadius,
                    R.styleable.TDRelativeLayout_td_topRightRadius,
                    R.styleable.TDRelativeLayout_td_bottomLeftRadius,
                    R.styleable.TDRelativeLayout_td_bottomRightRadius,
                    R.styleable.TDRelativeLayout_td_solid_color,
                    R.styleable.TDRelativeLayout_td_stroke,
                    R.styleable.TDRelativeLayout_td_stroke_color,
                    R.styleable.TDRelativeLayout_td_dashWidth,
                    R.styleable.TDRelativeLayout_td_dashGap,
                    R.styleable.TDRelativeLayout_td_gradient_startColor,
                    R.styleable.TDRelativeLayout_td_gradient_centerColor,
                    R.styleable.TDRelativeLayout_td_gradient_endColor,
                    R.styleable.TDRelativeLayout_td_gradient_orientation,
                    R.styleable.TDRelativeLayout_td_shape,
                    R.styleable.TDRelativeLayout_td_rippleColor
                )
                // TDConstraintLayout, and any other view: the attribute set is the same.
                else -> Styleable(
                    R.styleable.TDConstraintLayout,
                    R.styleable.TDConstraintLayout_td_radius,
                    R.styleable.TDConstraintLayout_td_topLeftRadius,
                    R.styleable.TDConstraintLayout_td_topRightRadius,
                    R.styleable.TDConstraintLayout_td_bottomLeftRadius,
                    R.styleable.TDConstraintLayout_td_bottomRightRadius,
                    R.styleable.TDConstraintLayout_td_solid_color,
                    R.styleable.TDConstraintLayout_td_stroke,
                    R.styleable.TDConstraintLayout_td_stroke_color,
                    R.styleable.TDConstraintLayout_td_dashWidth,
                    R.styleable.TDConstraintLayout_td_dashGap,
                    R.styleable.TDConstraintLayout_td_gradient_startColor,
                    R.styleable.TDConstraintLayout_td_gradient_centerColor,
                    R.styleable.TDConstraintLayout_td_gradient_endColor,
                    R.styleable.TDConstraintLayout_td_gradient_orientation,
                    R.styleable.TDConstraintLayout_td_shape,
                    R.styleable.TDConstraintLayout_td_rippleColor
                )
            }
        }
    }
}
