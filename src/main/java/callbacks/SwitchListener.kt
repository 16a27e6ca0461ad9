/*
 * Adapts a no-argument callback to a Boolean listener, ignoring the Boolean it receives.
 */
package callbacks

class SwitchListener(private val callback: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback.invoke()
    }
}
