package throwable

import platform.ThrowableStrategy

open class SuppressingThrowableStrategy: ThrowableStrategy() {
    /**
     * Final, so subclasses keep this behaviour: exception is attached to cause as suppressed and
     * is not thrown.
     */
    final override fun suppress(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
