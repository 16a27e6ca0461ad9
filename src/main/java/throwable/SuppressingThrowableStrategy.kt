package throwable

/**
 * Attaches a second failure to the first as suppressed. (It once extended the Kotlin runtime's
 * internal platform strategy, which has no public counterpart; Throwable.addSuppressed does the
 * work.)
 */
open class SuppressingThrowableStrategy {
    /**
     * Final, so subclasses keep this behaviour: exception is attached to cause as suppressed and
     * is not thrown.
     */
    fun suppress(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
