/*
 * Abstract action callback whose invoke forwards to onAction. internalCreate runs onCreate for
 * setup, and subscribeAction maps action type numbers to reducers.
 */
package com.ixdatia.android.arch.store

import android.util.SparseArray
import com.ixdatia.android.arch.action.Action

abstract class BaseStore : (Action<*, *>) -> Unit {

    override fun invoke(action: Action<*, *>) {
        onAction(action)
    }

    protected fun subscribeAction(vararg actionTypes: Pair<Int, Reducer<*, *>>) {
        for((type, reducer) in actionTypes) {
            // SparseArray.put replaces any reducer already under that type, so a later pair wins.
            reducers.put(type, reducer)
        }
    }

    abstract fun onAction(action: Action<*, *>)

    internal fun internalCreate() = onCreate()

    open protected fun onCreate() {}

    abstract fun onActionResult(action: Action<*, *>, result: Any)

    protected val reducers : SparseArray<Reducer<*, *>> = SparseArray()
}
