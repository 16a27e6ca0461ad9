/*
 * Abstract factory holding an observable item list; subclasses report a layout resource and build
 * unbindable view holders for it.
 */
package app.adapter.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixdatia.android.arch.adapter.UnbindableVH
import app.observable.ChangeObservableList

abstract class DataListItemFactory<T>(val dataList: ChangeObservableList<T>) {

    @LayoutRes abstract fun layoutResId(): Int
    abstract fun createViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): UnbindableVH<T>
}
