/*
 * A plain ArrayList that reports changes to its contents through a PublishSubject. Each overridden
 * mutator first lets ArrayList do the work and then calls emit with a type code, a start index and
 * the affected items. Subscribers receive only the changes that happen after they subscribe. The
 * subscription counter and its clear-on-last-dispose behavior only come into play when
 * notifyOnSubscribe is true.
 */
package app.observable

import app.observable.ChangeObservableList.Change
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

class ObservableArrayList<T> : ArrayList<T?>, ChangeObservableList<T> {
    /**
     * A PublishSubject keeps no history, so a late subscriber sees no earlier changes and must
     * read the list itself.
     */
    @JvmField
    val subject = PublishSubject.create<Change<T>>() // 要发射的事件

    // 表示订阅的次数, 减到 0 时清空列表
    @Volatile
    @JvmField
    var subscriberCount = AtomicInteger(0)
    /**
     * Because this is fixed at false, observe returns the plain hidden subject and the subscriber
     * counter is never touched.
     */
    @JvmField
    val notifyOnSubscribe: Boolean = false

    constructor()

    fun emit(type: Int, index: Int, data: Collection<T?>?) {
        val change = Change(type, index, data)
        subject.onNext(change)
    }

    override fun add(element: T?): Boolean {
        val result = super.add(element)
        // 成功情况下才会分发
        if (result) {
            // The new element sits at the end: a list of 3 grows to 4 and reports index 3.
            emit(Change.Companion.TYPE_ADD, super.size - 1, listOf(element))
        }
        return result
    }

    override fun add(index: Int, element: T?) {
        super.add(index, element)
        // An index out of range throws inside ArrayList before anything is emitted.
        emit(Change.Companion.TYPE_ADD, index, listOf(element))
    }

    override fun addAll(index: Int, elements: Collection<T?>): Boolean {
        val result = super.addAll(index, elements)
        if (result) {
            // The event wraps the caller's own collection rather than a copy, so later changes to
            // that collection show through it.
            emit(Change.Companion.TYPE_ADD, index, Collections.unmodifiableCollection(elements))
        }
        return result
    }

    override fun addAll(elements: Collection<T?>): Boolean {
        val result = super.addAll(elements)
        if (result) {
            // The start index is the new size minus the added count: size 2 plus 3 elements gives
            // 5 - 3 = 2.
            emit(
                Change.Companion.TYPE_ADD, super.size - elements.size,
                Collections.unmodifiableCollection(elements)
            )
        }
        return result
    }

    /**
     * One SET_ALL event replaces the whole content in place of separate clear and add events, and
     * it is emitted even when the source is empty.
     */
    fun setAll(source: Collection<T?>) {
        super.clear()
        super.addAll(source)
        emit(Change.Companion.TYPE_SET_ALL, 0, Collections.unmodifiableCollection(source))
    }

    override fun clear() {
        // 先复制当前所有数据,再去清除掉
        val collections: MutableList<T?> = ArrayList(this)
        val datas = Collections.unmodifiableList(collections)
        super.clear()
        emit(Change.Companion.TYPE_ALL, 0, datas)
    }

    /**
     * Returns an observable of changes to the list.
     */
    override fun observe(): Observable<Change<T>> {
        // hide() hands out an Observable that cannot be cast back to the subject, so subscribers
        // cannot push events into it.
        return if (notifyOnSubscribe) subject.doOnSubscribe(SubscribeCounter(this))
            .doOnDispose(UnsubscribeAction(this)) else subject.hide()
    }

    override fun removeAt(index: Int): T? {
        val removed = super.removeAt(index)
        // The event carries the removed element at its former index.
        emit(Change.Companion.TYPE_REMOVE, index, listOf(removed))
        return removed
    }

    override operator fun set(index: Int, element: T?): T? {
        val replaced = super.set(index, element)
        // The event reports the new element, and the element it replaced is returned to the
        // caller.
        emit(Change.Companion.TYPE_UPDATE, index, listOf(element))
        return replaced
    }

    override fun remove(element: T?): Boolean {
        // The index is read before removal and points to the first equal element; if nothing
        // matches, it is -1 and no event is emitted.
        val index = indexOf(element)
        val result = super.remove(element)
        if (result) {
            emit(Change.Companion.TYPE_REMOVE, index, listOf(element))
        }
        return result
    }
}
