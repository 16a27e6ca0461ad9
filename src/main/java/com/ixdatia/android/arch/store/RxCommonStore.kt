package com.ixdatia.android.arch.store

import com.ixdatia.android.arch.action.Action
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A store that runs each action through the reducer subscribed to its type and publishes the
 * result; actions of other types are ignored.
 */
open class RxCommonStore : BaseStore() {

    private val results = PublishSubject.create<Pair<Action<*, *>, Any>>()

    override fun onAction(action: Action<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val reducer = reducers.get(action.type) as Reducer<Any?, Any?>? ?: return
        @Suppress("UNCHECKED_CAST")
        val result = reducer.reduce(action as Action<*, Any?>) ?: return
        onActionResult(action, result)
    }

    override fun onActionResult(action: Action<*, *>, result: Any) {
        results.onNext(action to result)
    }

    /**
     * The results of the actions of the given type, from now on.
     */
    fun observe(type: Int): Observable<Any> = results.filter { it.first.type == type }.map { it.second }
}
