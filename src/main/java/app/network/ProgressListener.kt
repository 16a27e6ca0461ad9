/*
 * Callback pair for upload progress, as a percentage and as byte counts.
 */
package app.network

interface ProgressListener {
    fun onProgress(progress: Int)
    fun onBytesWritten(bytesWritten: Long, contentLength: Long)
}
