/*
 * On any Throwable, delivers a null value to the target Callback.
 */
package app.callback

internal class FailureHandler(
    private val target: Callback,
) : (Throwable) -> Unit {
    private val value: Any? = null

    override fun invoke(e: Throwable) {
        target.deliver(value)
    }
}
