package com.ixdatia.android.arch.action

/**
 * Keeps the running actions by token, so the same work is not started twice.
 */
interface ActionDeDuper {
    fun addAction(action: Action<*, *>)
    fun hasAction(action: Action<*, *>): Boolean
    fun queryAction(token: String): RxAction<*, *>?
    fun removeAction(action: Action<*, *>)
}
