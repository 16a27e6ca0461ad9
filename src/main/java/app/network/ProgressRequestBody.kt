/*
 * Wraps a request body so that the bytes sent are counted and a task is posted to the app handler
 * after each chunk. writeTo resets the counters, then streams the delegate through a buffered
 * ProgressSink and flushes it.
 */
package app.network

import androidx.lifecycle.LifecycleOwner
import app.task.TaskRunnable
import com.dalbenor.lib_base.App
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import java.io.IOException

class ProgressRequestBody(
    val delegate: RequestBody,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val listener: ProgressListener
) : RequestBody() {
    @JvmField var bytesWritten: Long = 0
    @JvmField var reportedPercent = 0
    @JvmField var totalBytes: Long = 0

    override fun contentType(): MediaType? = delegate.contentType()

    @Throws(IOException::class)
    override fun contentLength(): Long = delegate.contentLength()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Counters are reset on every write, so a retried request counts again from zero;
        // totalBytes can be -1 when the delegate does not know its length.
        totalBytes = contentLength()
        bytesWritten = 0
        reportedPercent = 0
        val bufferedSink = ProgressSink(sink).buffer()
        delegate.writeTo(bufferedSink)
        // The flush pushes the last buffered bytes through ProgressSink; without it the final
        // chunk would not be counted.
        bufferedSink.flush()
    }

    inner class ProgressSink(sink: Sink?) : ForwardingSink(sink!!) {
        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            // bytesWritten grows by each chunk's size; when App.handler is null nothing is posted.
            bytesWritten += byteCount
            // Progress is reported through the app's handler
            App.handler?.post(TaskRunnable(this@ProgressRequestBody, this, 1))
        }
    }
}
