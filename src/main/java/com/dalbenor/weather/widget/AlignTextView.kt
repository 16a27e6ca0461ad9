package com.dalbenor.weather.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dalbenor.weather.R

/**
 * Draws text one character at a time, stretching each line to the full content width. The last
 * line of each paragraph is placed by align instead.
 */
class AlignTextView : AppCompatTextView {

    private var lineHeight = 0f
    private var baseOffset = 0f
    private var measuredWidth = 0

    private val lines: MutableList<String> = ArrayList()

    /**
     * Indexes of the last line of each paragraph; these lines are drawn with the chosen
     * alignment instead of being stretched to the full width
     */
    private val justifyLines: MutableList<Int> = ArrayList()

    /**
     * AlignTextView display type
     */
    enum class Align {
        ALIGN_LEFT,
        ALIGN_CENTER,
        ALIGN_RIGHT
    }

    private var align = Align.ALIGN_LEFT

    fun setAlign(align: Align) {
        this.align = align
        invalidate()
    }

    private var needsLayout = true
    private var lineSpacingMultiplier = 1.0f
    private var lineSpacingExtra = 0.0f
    private var lineCount = 0
    private var bottomPadding = 0
    private var paddingApplied = false

    @SuppressLint("ResourceType")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setTextIsSelectable(false)
        var align = Align.ALIGN_LEFT
        val attributeArray =
            context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier))
        lineSpacingExtra = attributeArray.getDimensionPixelSize(0, 0).toFloat()
        lineSpacingMultiplier = attributeArray.getFloat(1, 1.0f)
        // The user's bottom padding is recorded here so that onLayout adds extra space on top of
        // it rather than piling up.
        bottomPadding = paddingBottom
        attributeArray.recycle()
        val attrsArray: TypedArray = context.obtainStyledAttributes(attrs,
            R.styleable.AlignTextView)
        // Attribute values 0, 1 and 2 map to left, center and right. Any other value leaves left.
        when (attrsArray.getInt(0, 0)) {
            0 -> align = Align.ALIGN_LEFT
            1 -> align = Align.ALIGN_CENTER
            2 -> align = Align.ALIGN_RIGHT
            else -> {
            }
        }
        this.align = align
        attrsArray.recycle()
    }

    constructor(context: Context?) : super(context!!) {
        setTextIsSelectable(false)
    }

    public override fun onDraw(c: Canvas) {
        val paint: TextPaint = paint
        paint.color = currentTextColor
        paint.drawableState = drawableState
        measuredWidth = getMeasuredWidth()
        val fontmetrics = paint.fontMetrics
        // This is the font's gap outside ascent and descent: (bottom - descent) + (ascent - top).
        val textHeight = fontmetrics.bottom - fontmetrics.descent + fontmetrics.ascent - fontmetrics.top
        var startY = textSize - textHeight
        if ((gravity and 0x1000) == 0) {
            // The text height is less than the height of the line
            startY += (lineHeight - startY) / 2
        }
        val paddingTop = paddingTop
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        // From here on measuredWidth is the content width. It is reset from getMeasuredWidth on
        // every draw.
        measuredWidth = measuredWidth - paddingLeft - paddingRight
        for (i in lines.indices) {
            var offsetY = startY + i * lineHeight
            val line = lines[i]
            var offsetX = paddingLeft.toFloat()
            val lineWidth = paint.measureText(line)
            // Leftover width is spread over the gaps between characters. For example, 300 px of
            // width and 280 px of text over 5 chars gives 20 / 4 = 5 px per gap.
            val lineInterval = (measuredWidth - lineWidth) / (line.length - 1)
            var interval = lineInterval

            // last line of a paragraph: no stretching
            if (justifyLines.contains(i)) {
                if (align == Align.ALIGN_CENTER) {
                    // center aligned
                    offsetX += (measuredWidth - lineWidth) / 2
                } else if (align == Align.ALIGN_RIGHT) {
                    // Aligned to the right
                    offsetX += measuredWidth - lineWidth
                }
                interval = 0f
            }
            line.indices.forEach {
                val str = line.substring(0, it)
                val offset = paint.measureText(str)
                val newLineOffset = offset + offsetX
                // Character number it is shifted right by it gaps.
                val lintOffset = interval * it
                // draw each word
                c.drawText(line.substring(it, it + 1), newLineOffset + lintOffset,
                    paddingTop + offsetY + i.toFloat() * baseOffset, paint)
            }

        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Wrapping is rebuilt only after setText marks it stale. Plain relayouts reuse the lines.
        if (needsLayout) {
            measuredWidth = getMeasuredWidth() - paddingLeft - paddingRight
            val text = text.toString()
            val paint = paint
            lines.clear()
            justifyLines.clear()
            // Get all lines of text
            for (textLine in text.split("\n").toTypedArray()) {
                if (textLine.isEmpty()) {
                    // An empty paragraph is kept as a "\n" line so it still takes a row.
                    lines.add("\n")
                    continue
                }
                // cnt estimates chars per line from the width of one full-width character. For
                // example, width 300 and a 20 px char give cnt 15, so the first guess is 15 chars.
                val offset = paint.measureText("中")
                val cnt = (measuredWidth / offset).toInt()
                var maxPos = maxOf(cnt, 1)
                if (maxPos > textLine.length) {
                    maxPos = textLine.length
                }
                val maxBuilder = StringBuilder(textLine.substring(0, maxPos))
                var start = 0
                while (maxPos < textLine.length) {
                    if (paint.measureText(textLine.substring(start, maxPos + 1))
                        > measuredWidth) {
                        // exceed the line width, start to add a new line
                        lines.add(maxBuilder.toString())
                        maxBuilder.delete(0, maxBuilder.length)
                        if (textLine.length - maxPos <= cnt) {
                            // have not enough lenght to a full line
                            lines.add(textLine.substring(maxPos))
                            break
                        } else {
                            // cut of new line string (the max words number per line)
                            maxBuilder.append(textLine.substring(maxPos, maxPos + cnt))
                            start = maxPos
                            // Together with the += 1 below, the next width check starts cnt chars
                            // further on.
                            maxPos += cnt - 1
                        }
                    } else {
                        maxBuilder.append(textLine[maxPos])
                    }
                    maxPos += 1
                }
                if (maxBuilder.isNotEmpty()) {
                    lines.add(maxBuilder.toString())
                }

                // last line of the paragraph, not stretched
                justifyLines.add(lines.size - 1)
            }
            val textSize = paint.textSize
            val viewWidth = getMeasuredWidth() - paddingLeft - paddingRight
            // A plain TextView with the same text and size is measured to get a per-line height.
            // For example, 120 px over 3 lines gives lineHeight 40.
            val tv = TextView(context)
            tv.setText(text)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            tv.measure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            lineCount = tv.lineCount
            val height = tv.measuredHeight
            lineHeight = 1f * height / lineCount
            // Extra spacing between lines from lineSpacingMultiplier and lineSpacingExtra
            baseOffset = (lineSpacingMultiplier - 1) * lineHeight + lineSpacingExtra

            // Extra bottom padding for the lines added beyond the TextView's own line count
            val expandSpace = ((baseOffset + lineHeight) * (lines.size - lineCount)).toInt()
            // This makes the setPadding below skip recording, so the user's bottomPadding
            // survives.
            paddingApplied = true
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding + expandSpace)
            needsLayout = false
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        if (!paddingApplied) {
            // Only record padding values set by the user
            bottomPadding = bottom
        }
        // Reset so that the next outside call records its bottom padding again.
        paddingApplied = false
        super.setPadding(left, top, right, bottom)
    }

    override fun setText(text: CharSequence, type: BufferType) {
        // The next onLayout rebuilds lines and justifyLines for the new text.
        needsLayout = true
        super.setText(text, type)
    }

}
