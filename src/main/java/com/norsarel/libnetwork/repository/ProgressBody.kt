package com.norsarel.libnetwork.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalbenor.lib_base.App
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * Wraps an upload body and reports its progress to listener on the main thread: onByte after every
 * write, onProgress when the whole-number percent changes. Nothing is reported once the
 * lifecycle owner is destroyed.
 */
class ProgressBody(
    private val delegate: RequestBody,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: OnUpdateListener
) : RequestBody() {
    private var bytesWritten: Long = 0
    private var reportedPercent = 0
    private var totalBytes: Long = 0

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        totalBytes = contentLength()
        bytesWritten = 0
        reportedPercent = 0
        val bufferedSink = ProgressSink(sink).buffer()
        delegate.writeTo(bufferedSink)
        bufferedSink.flush()
    }

    private fun report() {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        listener.onByte(totalBytes, bytesWritten)
        // A zero total gives 0, not a division by zero.
        val percent = if (totalBytes > 0) (bytesWritten * 100 / totalBytes).toInt() else 0
        if (percent != reportedPercent) {
            reportedPercent = percent
            listener.onProgress(percent)
        }
    }

    private inner class ProgressSink(sink: Sink) : ForwardingSink(sink) {
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            App.handler?.post { report() }
        }
    }
}
