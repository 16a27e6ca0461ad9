package com.ke.mvvm.base.ui

import adapter.AdapterModule
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Layout id 0 is passed because holders are built from view bindings in onCreateDefViewHolder, not
 * from a layout resource.
 */
abstract class BaseViewBindingAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, ViewBindingViewHolder<VB>>(0, null), AdapterModule {
    final override fun convert(holder: ViewBindingViewHolder<VB>, item: T) {
        if (item != null && data.isNotEmpty()) {
            data.indexOf(item)
        }
        bindItem(item, holder.binding)
    }

    /**
     * There is only one view type, and subclasses cannot add others.
     */
    final override fun getDefItemViewType(position: Int) = 0

    final override fun getItemViewType(position: Int) = super.getItemViewType(position)

    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createBinding(inflater, parent)
        // This cast is unchecked, so createBinding must return a VB. A wrong type surfaces only
        // later, where the binding is used as VB.
        @Suppress("UNCHECKED_CAST")
        return ViewBindingViewHolder(binding as VB)
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    abstract fun bindItem(item: T, binding: ViewBinding)
}
