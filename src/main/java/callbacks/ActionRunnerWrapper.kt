/*
 * Function object that forwards each invocation unchanged to the no-argument callback it holds.
 */
package callbacks

class ActionRunnerWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }

}
