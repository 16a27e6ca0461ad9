package com.ixdatia.android.arch.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.adapter.base.DataListItemFactory
import app.adapter.base.ItemClickListener
import app.adapter.base.ItemFactory
import app.adapter.base.ItemLongClickListener
import app.observable.ChangeObservableList
import com.ixdatia.android.arch.data.ObservableList
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.IdentityHashMap

/**
 * RecyclerView adapter over a ListDelegate (or a DataListItemFactory): the rows follow the
 * delegate's observable list while the adapter is attached to a RecyclerView and the lifecycle
 * owner is not destroyed. Footers (single-item delegates) follow the rows.
 */
class ReactiveAdapter<T> private constructor(
    private val rows: Rows<T>,
    owner: LifecycleOwner
) : RecyclerView.Adapter<UnbindableVH<*>>() {

    constructor(delegate: ListDelegate<T>, owner: LifecycleOwner) : this(DelegateRows(delegate), owner)

    constructor(factory: DataListItemFactory<T>, owner: LifecycleOwner) : this(FactoryRows(factory), owner)

    /**
     * Called with the row's adapter position when a row (not a footer) is clicked.
     */
    var itemClickListener: OnItemClickListener? = null

    private val footers = ArrayList<Footer>()

    /** Each footer keeps its own view type, so a recycled holder never serves another footer. */
    private val footerTypes = IdentityHashMap<Any, Int>()
    private var nextFooterType = -1

    private var changes: Disposable? = null
    private var destroyed = false

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed = true
                changes?.dispose()
                changes = null
            }
        })
    }

    /**
     * The list item at position, or null when position is not a row.
     */
    fun getItem(position: Int): T? = if (position in 0 until rows.size()) rows.get(position) else null

    fun getDataCount(): Int = rows.size()

    fun addFooter(footer: ItemDelegate<*>) = addFooter(DelegateFooter(footer))

    fun addFooter(footer: ItemFactory<*>) = addFooter(FactoryFooter(footer))

    fun removeFooter(footer: ItemDelegate<*>) = removeFooterOf(footer)

    fun removeFooter(footer: ItemFactory<*>) = removeFooterOf(footer)

    private fun addFooter(footer: Footer) {
        if (footers.any { it.source === footer.source }) return
        footers.add(footer)
        notifyItemInserted(rows.size() + footers.size - 1)
    }

    private fun removeFooterOf(source: Any) {
        val index = footers.indexOfFirst { it.source === source }
        if (index < 0) return
        footers.removeAt(index)
        footerTypes.remove(source)
        notifyItemRemoved(rows.size() + index)
    }

    override fun getItemCount(): Int = rows.size() + footers.size

    override fun getItemViewType(position: Int): Int {
        val dataCount = rows.size()
        if (position < dataCount) return rows.layoutRes(position)
        val source = footers[position - dataCount].source
        return footerTypes.getOrPut(source) { nextFooterType-- }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnbindableVH<*> {
        if (viewType < 0) {
            val footer = footers.first { footerTypes[it.source] == viewType }
            return footer.createVH(parent)
        }
        val holder = rows.createVH(parent, viewType)
        holder.itemView.setOnClickListener { v ->
            if (itemClickListener != null) ItemClickListener(this, holder).onClick(v)
        }
        holder.itemView.setOnLongClickListener { v ->
            itemClickListener != null && ItemLongClickListener(this, holder).onLongClick(v)
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: UnbindableVH<*>, position: Int) {
        val dataCount = rows.size()
        val data: Any? = if (position < dataCount) rows.get(position) else footers[position - dataCount].data
        (holder as UnbindableVH<Any?>).bindAt(position, data)
    }

    override fun onViewRecycled(holder: UnbindableVH<*>) {
        holder.unbind()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (destroyed || changes != null) return
        changes = rows.observe().subscribe { apply(it) }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        changes?.dispose()
        changes = null
    }

    private fun apply(change: RowChange) {
        when (change.kind) {
            RowChange.ADD -> notifyItemRangeInserted(change.index, change.count)
            RowChange.REMOVE -> notifyItemRangeRemoved(change.index, change.count)
            RowChange.UPDATE -> notifyItemRangeChanged(change.index, change.count)
            else -> notifyDataSetChanged()
        }
    }

    /**
     * Row clicks; subclasses override what they handle.
     */
    abstract class OnItemClickListener {
        open fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {}
    }

    /** One change of the rows, in adapter positions. */
    private class RowChange(val kind: Int, val index: Int, val count: Int) {
        companion object {
            const val ADD = 1
            const val REMOVE = 2
            const val UPDATE = 3
            const val RESET = 4
        }
    }

    private interface Rows<T> {
        fun size(): Int
        fun get(position: Int): T
        fun layoutRes(position: Int): Int
        fun createVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<*>
        fun observe(): Observable<RowChange>
    }

    private class DelegateRows<T>(val delegate: ListDelegate<T>) : Rows<T> {
        override fun size() = delegate.size()
        override fun get(position: Int) = delegate.getData(position)
        override fun layoutRes(position: Int) = delegate.getLayoutRes(position)
        override fun createVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<*> = delegate.onCreateVH(parent, layoutRes)
        override fun observe(): Observable<RowChange> = delegate.observe().map {
            when (it.type) {
                ObservableList.ChangeType.ADD -> RowChange(RowChange.ADD, it.index, it.elements.size)
                ObservableList.ChangeType.REMOVE -> RowChange(RowChange.REMOVE, it.index, it.elements.size)
                ObservableList.ChangeType.CLEAR -> RowChange(RowChange.REMOVE, 0, it.elements.size)
                ObservableList.ChangeType.UPDATE -> RowChange(RowChange.UPDATE, it.index, it.elements.size)
                ObservableList.ChangeType.RESET -> RowChange(RowChange.RESET, 0, 0)
            }
        }
    }

    private class FactoryRows<T>(val factory: DataListItemFactory<T>) : Rows<T> {
        override fun size() = factory.dataList.size
        @Suppress("UNCHECKED_CAST")
        override fun get(position: Int) = factory.dataList[position] as T
        override fun layoutRes(position: Int) = factory.layoutResId()
        override fun createVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<*> = factory.createViewHolder(parent, layoutRes)
        override fun observe(): Observable<RowChange> = (factory.dataList.observe() ?: Observable.never()).map {
            val count = it.data?.size ?: 0
            when (it.type) {
                ChangeObservableList.Change.TYPE_ADD -> RowChange(RowChange.ADD, it.index, count)
                ChangeObservableList.Change.TYPE_REMOVE -> RowChange(RowChange.REMOVE, it.index, count)
                ChangeObservableList.Change.TYPE_ALL -> RowChange(RowChange.REMOVE, 0, count)
                ChangeObservableList.Change.TYPE_UPDATE -> RowChange(RowChange.UPDATE, it.index, count)
                else -> RowChange(RowChange.RESET, 0, 0)
            }
        }
    }

    private abstract class Footer(val source: Any, val data: Any?) {
        abstract fun createVH(parent: ViewGroup): UnbindableVH<*>
    }

    private class DelegateFooter(val delegate: ItemDelegate<*>) : Footer(delegate, delegate.data) {
        override fun createVH(parent: ViewGroup): UnbindableVH<*> = delegate.onCreateVH(parent, delegate.getLayoutRes())
    }

    private class FactoryFooter(val factory: ItemFactory<*>) : Footer(factory, factory.data) {
        override fun createVH(parent: ViewGroup): UnbindableVH<*> = factory.createViewHolder(parent, factory.layoutResId())
    }
}
