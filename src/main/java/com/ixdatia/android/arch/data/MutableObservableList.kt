package com.ixdatia.android.arch.data

import com.ixdatia.android.arch.data.ObservableList.Change
import com.ixdatia.android.arch.data.ObservableList.ChangeType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Mutable ObservableList backed by an ArrayList; each edit is published after the list changed.
 */
class MutableObservableList<T>() : AbstractMutableList<T>(), ObservableList<T> {

    constructor(elements: Collection<T>) : this() {
        items.addAll(elements)
    }

    private val items = ArrayList<T>()

    private val subject = PublishSubject.create<Change<T>>()

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]

    override fun observe(): Observable<Change<T>> = subject.hide()

    private fun emit(type: ChangeType, index: Int, elements: Collection<T>) {
        subject.onNext(Change(type, index, elements))
    }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        emit(ChangeType.ADD, index, listOf(element))
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        if (elements.isEmpty()) return false
        val added = ArrayList(elements)
        items.addAll(index, added)
        emit(ChangeType.ADD, index, added)
        return true
    }

    override fun addAll(elements: Collection<T>): Boolean = addAll(items.size, elements)

    override fun removeAt(index: Int): T {
        val removed = items.removeAt(index)
        emit(ChangeType.REMOVE, index, listOf(removed))
        return removed
    }

    override fun set(index: Int, element: T): T {
        val replaced = items.set(index, element)
        emit(ChangeType.UPDATE, index, listOf(element))
        return replaced
    }

    /**
     * The CLEAR change carries the elements that were removed.
     */
    override fun clear() {
        val removed = ArrayList(items)
        items.clear()
        emit(ChangeType.CLEAR, 0, removed)
    }

    /**
     * Replaces the whole content with one RESET change.
     */
    fun reset(elements: Collection<T>) {
        val copy = ArrayList(elements)
        items.clear()
        items.addAll(copy)
        emit(ChangeType.RESET, 0, copy)
    }
}
