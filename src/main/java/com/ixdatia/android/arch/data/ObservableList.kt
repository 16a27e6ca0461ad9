/*
 * A read-only List that also emits Change events, each giving the kind of change, an index and the
 * affected elements.
 */
package com.ixdatia.android.arch.data

import io.reactivex.Observable

interface ObservableList<T> : List<T> {
    fun observe(): Observable<Change<T>>

    enum class ChangeType {
        ADD, REMOVE, CLEAR, UPDATE, RESET
    }

    class Change<T>(val type: ChangeType, val index: Int, elements: Collection<T>) {
        val elements: Collection<T> = elements
    }
}
