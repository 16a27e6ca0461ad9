// Stand-in for LightCompressor (not the real library). It does not re-encode: each source video is
// copied unchanged to the destination, one after another. Per video: onStart on the main thread,
// then, from a worker thread, onProgress and onSuccess(size, path) or onFailure(message). A run
// with several uris gives numbered outputs ("name_1.mp4", ...). isStreamable and the
// Configuration are ignored.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * This stub has no cancel() and never calls onCancelled, unlike LightCompressor, whose
 * VideoCompressor.cancel() stops a running compression and reports onCancelled to the listener.
 */
object VideoCompressor {

    @JvmStatic
    @JvmOverloads
    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean = false,
        sharedStorageConfiguration: SharedStorageConfiguration? = null,
        appSpecificStorageConfiguration: AppSpecificStorageConfiguration? = null,
        configureWith: Configuration,
        listener: CompressionListener,
    ) {
        val appContext = context.applicationContext ?: context
        val main = Handler(Looper.getMainLooper())
        fun next(index: Int) {
            if (index >= uris.size) return
            listener.onStart(index)
            Thread({
                copyOne(appContext, uris[index], index, uris.size, sharedStorageConfiguration, appSpecificStorageConfiguration, listener)
                main.post { next(index + 1) }
            }, "VideoCompressor-standin").start()
        }
        main.post { next(0) }
    }

    private fun copyOne(
        context: Context,
        uri: Uri,
        index: Int,
        count: Int,
        shared: SharedStorageConfiguration?,
        app: AppSpecificStorageConfiguration?,
        listener: CompressionListener,
    ) {
        try {
            val dest = destination(context, index, count, shared, app)
                ?: throw IllegalStateException("no storage configuration given")
            dest.parentFile?.mkdirs()
            val total = sourceLength(context, uri)
            var lastPercent = -1
            open(context, uri).use { input ->
                dest.outputStream().use { out ->
                    val buf = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        if (total > 0) {
                            val percent = (done * 100 / total).toInt().coerceAtMost(100)
                            if (percent != lastPercent) {
                                lastPercent = percent
                                listener.onProgress(index, percent.toFloat())
                            }
                        }
                    }
                }
            }
            // When the source length is unknown (a content uri without an asset descriptor gives
            // -1), no progress is reported during the copy, so this 100 is the only onProgress
            // call; LightCompressor instead reports progress as it encodes.
            if (lastPercent != 100) listener.onProgress(index, 100f)
            listener.onSuccess(index, dest.length(), dest.absolutePath)
        } catch (e: Exception) {
            listener.onFailure(index, e.message ?: e.toString())
        }
    }

    private fun open(context: Context, uri: Uri): InputStream =
        if (uri.scheme == null || uri.scheme == "file") {
            FileInputStream(File(uri.path ?: throw IllegalArgumentException("empty uri")))
        } else {
            context.contentResolver.openInputStream(uri)
                ?: throw IllegalArgumentException("cannot open $uri")
        }

    private fun sourceLength(context: Context, uri: Uri): Long =
        if (uri.scheme == null || uri.scheme == "file") {
            File(uri.path ?: "").length()
        } else {
            try {
                context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
            } catch (e: Exception) {
                -1L
            }
        }

    private fun destination(
        context: Context,
        index: Int,
        count: Int,
        shared: SharedStorageConfiguration?,
        app: AppSpecificStorageConfiguration?,
    ): File? {
        val (dir, name) = when {
            app != null -> Pair(
                if (app.subFolderName.isNullOrEmpty()) context.filesDir else File(context.filesDir, app.subFolderName!!),
                app.videoName,
            )
            shared != null -> {
                val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                Pair(if (shared.subFolderName.isNullOrEmpty()) movies else File(movies, shared.subFolderName!!), shared.videoName)
            }
            else -> return null
        }
        val base = if (name.contains('.')) name.substringBeforeLast('.') else name
        val ext = if (name.contains('.')) name.substringAfterLast('.') else "mp4"
        val numbered = if (count > 1) "${base}_${index + 1}" else base
        return File(dir, "$numbered.$ext")
    }
}
