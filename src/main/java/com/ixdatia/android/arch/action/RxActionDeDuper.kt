/*
 * Keeps at most one RxAction per non-empty token, so callers can check, fetch or drop an action by
 * its token. If a lifecycle owner is given, every stored action's live disposable is disposed on
 * destroy; otherwise disposeAll must be called by hand.
 */
package com.ixdatia.android.arch.action

import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class RxActionDeDuper(lifecycleOwner: LifecycleOwner? = null) :
    ActionDeDuper {

    private val actionMap = ArrayMap<String, RxAction<*, *>>()

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                disposeAll()
            }
        })
    }

    override fun addAction(action: Action<*, *>) {
        // A later action with the same token replaces the earlier one. Null or empty tokens and
        // non-Rx actions are skipped without error, so hasAction stays false for them.
        if (action.token == null || action.token.isEmpty()) return
        if (action !is RxAction<*, *>) return

        actionMap[action.token] = action
    }

    override fun hasAction(action: Action<*, *>): Boolean = actionMap[action.token] != null

    override fun queryAction(token: String): RxAction<*, *>? = actionMap[token]

    override fun removeAction(action: Action<*, *>) {
        actionMap.remove(action.token)
    }

    /**
     * Entries stay in the map after their disposables are disposed.
     */
    fun disposeAll() {
        actionMap
            .values
            .filter {
                val disposable = it.disposable
                disposable != null && !disposable.isDisposed
            }
            .forEach { it.disposable?.dispose() }
    }
}
