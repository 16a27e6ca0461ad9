/*
 * Immutable holder pairing an optional payload with a level and a silent flag, which default to 1,
 * null and false.
 */
package app.network

data class ValueHolder<T>(
    val level: Int? = 1,
    val payload: T? = null,
    val silent: Boolean = false
)
