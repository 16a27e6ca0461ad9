/*
 * Holder built on a binding's root view that keeps the typed binding accessible.
 */
package com.ke.mvvm.base.ui

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ViewBindingViewHolder<VB : ViewBinding>(viewBinding: VB) : BaseViewHolder(viewBinding.root) {
    val binding: VB = viewBinding
}
