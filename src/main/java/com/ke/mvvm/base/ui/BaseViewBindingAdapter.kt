/*
 * Turns each list item into a row by inflating a subclass-supplied ViewBinding, wrapping it in a
 * ViewBindingViewHolder, and passing item and binding to bindItem; subclasses supply only
 * createBinding and bindItem.
 */
package com.ke.mvvm.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Passes layout id 0 and no initial data; rows come from createBinding instead.
 */
abstract class BaseViewBindingAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, ViewBindingViewHolder<VB>>(0, null) {

    /**
     * Called with the position of a tapped row.
     */
    var onItemClick: ((Int) -> Unit)? = null

    init {
        // The listener reads onItemClick at tap time, so it may be set after construction; while
        // it is null, taps do nothing.
        setOnItemClickListener { _, _, position -> onItemClick?.invoke(position) }
    }

    /**
     * Shows list in place of the rows shown before.
     */
    fun setData(list: List<T>) = setList(list)

    final override fun convert(holder: ViewBindingViewHolder<VB>, item: T) {
        if (item != null && data.isNotEmpty()) {
            data.indexOf(item)
        }
        bindItem(item, holder.binding)
    }

    final override fun getDefItemViewType(position: Int) = 0

    final override fun getItemViewType(position: Int) = super.getItemViewType(position)

    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        return ViewBindingViewHolder(createBinding(inflater, parent))
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindItem(item: T, binding: VB)
}
