/*
 * Wraps one data item and supplies the layout resource and the view holder that shows it.
 */
package com.ixdatia.android.arch.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes

abstract class ItemDelegate<T> protected constructor(val data: T) {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun onCreateVH(parent: ViewGroup, @LayoutRes layoutRes: Int): UnbindableVH<T>

}
