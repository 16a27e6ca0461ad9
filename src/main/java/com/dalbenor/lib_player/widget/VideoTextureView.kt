/*
 * Sizes a texture view for video playback from the size, sample aspect ratio, rotation and ratio
 * mode held in a VideoSizeInfo. onMeasure reads those values, fits them against the parent's
 * measure specs, stores the result back into sizeInfo and reports it as the measured size.
 * setAspectRatio changes the mode and asks for a new layout pass. setVideoRotation stores the
 * rotation for measuring and also rotates the view's drawing.
 */
package com.dalbenor.lib_player.widget

import android.content.Context
import android.util.AttributeSet
import app.surface.VideoSizeInfo
import kotlin.math.min

class VideoTextureView : TextureSaveView {

    /**
     * Shared state: the setters write it, onMeasure reads it and writes measuredWidth and
     * measuredHeight back into it.
     */
    val sizeInfo = VideoSizeInfo(this)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        var width = -1
        var height = -1
        // The view itself is rotated by setVideoRotation, so at 90 or 270 degrees the parent's
        // width limit applies to the video's height and the specs are swapped before fitting.
        if (sizeInfo.rotation == 90 || sizeInfo.rotation == 270) {
            // Kotlin swap idiom: the right side reads the old height spec, also{} sets the height
            // spec to the old width spec, then the width spec takes the old height spec.
            widthMeasureSpec = heightMeasureSpec.also { heightMeasureSpec = widthMeasureSpec }
        }
        // These defaults stay in effect when either video dimension is zero, so the ratio maths
        // below never divides by zero.
        width = getDefaultSize(sizeInfo.videoWidth, widthMeasureSpec)
        height = getDefaultSize(sizeInfo.videoHeight, heightMeasureSpec)
        if (sizeInfo.aspectRatioMode == 3) {
            // mode 3 passes the raw measure specs through unchanged
            width = widthMeasureSpec
            height = heightMeasureSpec
        } else if (sizeInfo.videoWidth > 0 && sizeInfo.videoHeight > 0) {
            val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
            val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
            if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
                width = widthSpecSize
                height = heightSpecSize
                // Example: 1080 x 600 available gives a spec ratio of 1.8.
                val specAspectRatio = width.toFloat() / height.toFloat()
                var displayAspectRatio: Float
                if (sizeInfo.aspectRatioMode == 4) {
                    displayAspectRatio = 16f / 9f
                    if (sizeInfo.rotation == 90 || sizeInfo.rotation == 270) displayAspectRatio = 9f / 16f
                } else if (sizeInfo.aspectRatioMode == 5) {
                    displayAspectRatio = 4f / 3f
                    if (sizeInfo.rotation == 90 || sizeInfo.rotation == 270) displayAspectRatio = 3f / 4f
                } else if (sizeInfo.aspectRatioMode == 0 || sizeInfo.aspectRatioMode == 1 || sizeInfo.aspectRatioMode == 2) {
                    // A positive sample aspect ratio scales the pixel ratio, e.g. 720x576 with
                    // 16:15 gives 1.25 * 16 / 15 ≈ 1.33.
                    displayAspectRatio = sizeInfo.videoWidth.toFloat() / sizeInfo.videoHeight.toFloat()
                    if (sizeInfo.sarNum > 0 && sizeInfo.sarDen > 0) {
                        displayAspectRatio = displayAspectRatio * sizeInfo.sarNum / sizeInfo.sarDen
                    }
                } else {
                    displayAspectRatio = sizeInfo.videoWidth.toFloat() / sizeInfo.videoHeight.toFloat()
                    if (sizeInfo.sarNum > 0 && sizeInfo.sarDen > 0) {
                        displayAspectRatio = displayAspectRatio * sizeInfo.sarNum / sizeInfo.sarDen
                    }
                }
                // True when the video is relatively wider than the available box; each mode uses
                // this to pick which side to shrink or grow.
                val shouldBeWider = displayAspectRatio > specAspectRatio
                when (sizeInfo.aspectRatioMode) {
                    // Fit inside: a 1920x1080 video (≈1.78) in 1080 x 600 is not wider, so width
                    // becomes 600 * 1.78 ≈ 1066 and height stays 600.
                    0, 4, 5 -> if (shouldBeWider) {
                        height = (width.toFloat() / displayAspectRatio).toInt()
                    } else {
                        width = (height.toFloat() * displayAspectRatio).toInt()
                    }
                    // Fill: the other side grows instead, so the same example gives height 1080 /
                    // 1.78 ≈ 607, larger than the 600 allowed.
                    1 -> if (shouldBeWider) {
                        width = (height.toFloat() * displayAspectRatio).toInt()
                    } else {
                        height = (width.toFloat() / displayAspectRatio).toInt()
                    }
                    // The limiting side is capped at the video's own pixel size, so a small video
                    // is not enlarged beyond it.
                    2 -> if (!shouldBeWider) {
                        height = min(sizeInfo.videoHeight, height)
                        width = (height.toFloat() * displayAspectRatio).toInt()
                    } else {
                        width = min(sizeInfo.videoWidth, width)
                        height = (width.toFloat() / displayAspectRatio).toInt()
                    }
                    else -> if (!shouldBeWider) {
                        height = min(sizeInfo.videoHeight, height)
                        width = (height.toFloat() * displayAspectRatio).toInt()
                    } else {
                        width = min(sizeInfo.videoWidth, width)
                        height = (width.toFloat() / displayAspectRatio).toInt()
                    }
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                width = widthSpecSize
                height = heightSpecSize
                if (sizeInfo.videoWidth * height < width * sizeInfo.videoHeight) {
                    width = height * sizeInfo.videoWidth / sizeInfo.videoHeight
                } else if (sizeInfo.videoWidth * height > width * sizeInfo.videoHeight) {
                    height = width * sizeInfo.videoHeight / sizeInfo.videoWidth
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // The other side follows the video ratio and is then only clipped to an AT_MOST
                // bound, which can change the ratio.
                width = widthSpecSize
                height = width * sizeInfo.videoHeight / sizeInfo.videoWidth
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                height = heightSpecSize
                width = height * sizeInfo.videoWidth / sizeInfo.videoHeight
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize
                }
            } else {
                // Starting at native size, the height bound is applied first, so the width check
                // sees the already scaled width.
                width = sizeInfo.videoWidth
                height = sizeInfo.videoHeight
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize
                    width = width * height / sizeInfo.videoHeight
                }
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize
                    height = sizeInfo.videoHeight * width / sizeInfo.videoWidth
                }
            }
        }
        // Stored so code reading sizeInfo sees the final measured size.
        sizeInfo.measuredWidth = width
        sizeInfo.measuredHeight = height
        setMeasuredDimension(sizeInfo.measuredWidth, sizeInfo.measuredHeight)
    }

    /**
     * @param rtype 3:直接使用测量规格，4:16:9，5:4:3，其余按视频比例
     */
    fun setAspectRatio(rtype: Int) {
        // requestLayout makes onMeasure run again with the new mode.
        sizeInfo.aspectRatioMode = rtype
        requestLayout()
    }

    fun setVideoRotation(rotation:Int) {
        // onMeasure uses the stored rotation on its next pass; setRotation only rotates the
        // drawing.
        sizeInfo.rotation = rotation
        setRotation(rotation.toFloat())
    }

}
