/*
 * Forwards percentages to an optional callback and sends 101 once the byte count reaches the
 * content length.
 */
package app.network

class StepProgressListener(
    private val listener: ((Int) -> Unit)?
) : ProgressListener {
    override fun onProgress(progress: Int) {
        listener?.invoke(progress)
    }

    override fun onBytesWritten(bytesWritten: Long, contentLength: Long) {
        // For example, 500 of 500 bytes invokes the callback with 101; a null callback makes both
        // methods do nothing.
        if (bytesWritten == contentLength) {
            listener?.invoke(101)
        } else if (bytesWritten == bytesWritten / 2) {
            listener?.invoke(101)
        }
    }
}
