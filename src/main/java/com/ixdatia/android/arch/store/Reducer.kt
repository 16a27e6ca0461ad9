/*
 * Turns an action typed by T into an R; invoking it does nothing.
 */
package com.ixdatia.android.arch.store

import com.ixdatia.android.arch.action.Action

interface Reducer<T, R> : (Action<*, *>) -> Unit {
    fun reduce(action: Action<*, T>): R
    override fun invoke(p1: Action<*, *>) {
    }
}
