package com.dalbenor.weather.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.dalbenor.weather.R

/**
 * A thumb ratio times the view width wide slides over a rounded track. progress 0 puts it at the
 * left end and 1 at the right end.
 */
class HIndicator(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    private var width = 0
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgRect = RectF()
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var indicatorRect = RectF()
    private var radius = 0F

    private var bgColor = Color.parseColor("#D8D8D8")
    private var indicatorColor = Color.parseColor("#FA2C19")
    private var progress = 0F
    var ratio = 0.5F
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_STYLE)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        // The track fills the whole view. A radius of half the height gives rounded pill ends.
        bgRect[0F, 0F, 1F * w] = 1F * h
        radius = h / 2F
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.HIndicator).apply {
            // Styleable indexes 0 and 1 are background and indicator colors. Unset attributes keep
            // the defaults.
            bgColor = getColor(0, bgColor)
            indicatorColor = getColor(1, indicatorColor)
            recycle()
        }

        bgPaint.color = bgColor
        bgPaint.style = Paint.Style.FILL
        indicatorPaint.color = indicatorColor
        indicatorPaint.style = Paint.Style.FILL
    }

    /**
     * Only the paint changes here; the bgColor field is left as is.
     */
    fun setBgColor(@ColorInt color: Int) {
        bgPaint.color = color
        invalidate()
    }

    fun setIndicatorColor(@ColorInt color: Int) {
        indicatorPaint.color = color
        invalidate()
    }

    fun getProgress(): Float {
        return progress
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(bgRect, radius, radius, bgPaint)
        // For example, width 200, ratio 0.5 and progress 1 give left 100, so the thumb spans 100
        // to 200. Values outside 0 to 1 push it off the track.
        val left = (width * (1 - ratio) * progress) + bgRect.left
        indicatorRect[left, bgRect.top, left + width * ratio] = bgRect.bottom
        canvas?.drawRoundRect(indicatorRect, radius, radius, indicatorPaint)
    }

    companion object{
        private const val DEFAULT_STYLE = 0
    }
}
