/*
 * Abstract factory wrapping one data value; subclasses report a layout resource and build a view
 * holder for it.
 */
package app.adapter.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixdatia.android.arch.adapter.UnbindableVH

abstract class ItemFactory<out T> (val data: T){
    @LayoutRes abstract fun layoutResId(): Int
    abstract fun createViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): UnbindableVH<@UnsafeVariance T>
}
