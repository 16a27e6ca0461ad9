/*
 * Item factory for a CustomBottomDialog list: the layout id comes from the dialog, and each row
 * view is inflated without attaching to the parent, then wrapped in the dialog's inner ItemHolder.
 */
package dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.base.DataListItemFactory
import app.observable.ChangeObservableList
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.weather.dialog.CustomBottomDialog

/**
 * @description 底部弹窗的列表项工厂
 */
class DialogAdapter<T : Any>(
    val dialog: CustomBottomDialog<T>, data: ChangeObservableList<T>
) : DataListItemFactory<T>(data) {

    override fun layoutResId(): Int = dialog.layoutId

    override fun createViewHolder(parent: ViewGroup, viewType: Int): UnbindableVH<T> =
        dialog.ItemHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

}
