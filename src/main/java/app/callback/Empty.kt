/*
 * Holds one nullable value as a JVM field; prints as Empty[value].
 */
package app.callback

internal class Empty(wire: Any?) {
    @JvmField
    val value = wire

    override fun toString(): String {
        return "Empty[$value]"
    }
}
