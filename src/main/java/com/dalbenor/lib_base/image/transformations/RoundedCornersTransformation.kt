/*
 * Glide bitmap transformation that redraws the source, through a clamped shader, as a rounded
 * rectangle on a pooled bitmap of the same size. The cache key and equality both derive from
 * radius, margin and corner type, so Glide shares results only between equal settings.
 */
package com.dalbenor.lib_base.image.transformations

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that draws the image with rounded corners of radius px, inset by margin
 * px on every side. ALL rounds all four corners.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType {
        ALL
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source's size, not outWidth and outHeight. Pixels outside the
        // rounded rectangle are left unpainted, so alpha is switched on.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Example: a 100x80 source with margin 4 is drawn into the rectangle from (4,4) to
        // (96,76).
        val rect = RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat())
        Canvas(bitmap).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        return bitmap
    }

    /**
     * The key string changes with every field, so disk cache entries are not shared across
     * settings.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransformation($radius,$margin,$cornerType)".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin &&
            other.cornerType == cornerType

    override fun hashCode(): Int = ("RoundedCornersTransformation".hashCode() * 31 + radius) * 31 + margin * 10 + cornerType.ordinal
}
