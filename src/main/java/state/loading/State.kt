/*
 * A load-state type in which Loading keeps the state that was current before loading began, or
 * null when there was none.
 */
package state.loading

interface State<out T> {
    /**
     * 正在加载 [previous] 上一次的[State]
     */
    class Loading<out T>(val previous: State<T>? = null) : State<T> {
        override fun toString(): String =
            "Loading(previous=$previous)"

        /**
         * Two Loading values are equal when their previous states are equal, and that includes the
         * case where both are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Loading<*>) {
                return false
            }
            if (previous != other.previous) {
                return false
            }
            return true
        }

        /**
         * A null previous hashes to 0, which keeps hashCode consistent with equals.
         */
        override fun hashCode(): Int = previous?.hashCode() ?: 0
    }
}
