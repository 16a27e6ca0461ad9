package com.huajin.keeper.utils.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Compresses picked images before upload: each one is scaled so its longer side is at most
 * [MAX_SIDE] px and written as a JPEG of quality [QUALITY] into the cache. The picker gets the
 * compressed path for each source, or null (keep the original) when an image cannot be read.
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        val outDir = File(context.cacheDir, "compress").apply { mkdirs() }
        source.forEachIndexed { index, uri ->
            val src = uri.toString()
            val out = try {
                compress(context, uri, File(outDir, "img_${System.currentTimeMillis()}_$index.jpg"))
            } catch (e: Exception) {
                null
            }
            call?.onCallback(src, out)
        }
    }

    private fun compress(context: Context, uri: Uri, target: File): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(context, uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = open(context, uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        val longer = maxOf(decoded.width, decoded.height)
        val bitmap = if (longer > MAX_SIDE) {
            val scale = MAX_SIDE.toFloat() / longer
            Bitmap.createScaledBitmap(
                decoded,
                (decoded.width * scale).toInt().coerceAtLeast(1),
                (decoded.height * scale).toInt().coerceAtLeast(1),
                true
            ).also { if (it !== decoded) decoded.recycle() }
        } else {
            decoded
        }
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return target.absolutePath
    }

    /** A content or file uri, or a bare path. */
    private fun open(context: Context, uri: Uri): InputStream? =
        if (uri.scheme == null) FileInputStream(uri.toString()) else context.contentResolver.openInputStream(uri)

    companion object {
        const val MAX_SIDE = 1280
        const val QUALITY = 80
    }
}
