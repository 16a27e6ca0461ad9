/*
 * Int callback that ignores its argument, for callers needing one.
 */
package app.publish

object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
