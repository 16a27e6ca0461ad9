package com.ixdatia.android.arch

import com.ixdatia.android.arch.action.Action
import com.ixdatia.android.arch.store.BaseStore
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sends an action to every global store registered.
 */
object GlobalDispatcher : (Action<*, *>) -> Unit {

    private val stores = CopyOnWriteArrayList<BaseStore>()

    fun register(store: BaseStore) {
        stores.addIfAbsent(store)
    }

    override fun invoke(action: Action<*, *>) {
        stores.forEach { it(action) }
    }
}
