/*
 * Holds a load result as a numeric state, a code and a payload; the factory chooses the state from
 * how many results came back.
 */
package app.network

class LoadState(
    val state: Int = 1,
    val code: Int? = 1,
    val data: Any? = null
) {
    companion object Factory {
        fun create(arg: Any?, loadType: Int, newCode: Any?): LoadState {
            // Null counts as 0 and any non-collection value as 1; for example, an empty list gives
            // state 6 (isError) with loadType 3, state 5 (isEmpty) with loadType 2, and state 3
            // with loadType 1.
            val resultSize = when (arg) {
                null -> 0
                is Collection<*> -> arg.size
                is Map<*, *> -> arg.size
                else -> 1
            }
            return if (resultSize == 0 && loadType > 2) {
                // loadType is stored as code and newCode as data.
                LoadState(6, loadType, newCode)
            } else if (resultSize == 0 && loadType == 2) {
                LoadState(5, loadType, newCode)
            } else {
                LoadState(3, loadType, newCode)
            }
        }
    }

    constructor(code: Int?, data: Any?) : this(4, code, data)

    fun isError(): Boolean = state == 6

    fun isEmpty(): Boolean = state == 5

    fun isLoading(): Boolean = state == 2

    /**
     * A null code counts as 1 and so is recoverable; codes above 2 are not.
     */
    fun isRecoverable(): Boolean = (code ?: 1) <= 2
}
