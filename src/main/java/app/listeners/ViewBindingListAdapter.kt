/*
 * Abstract base that adds a ViewBinding type parameter to DataListItemFactory and defines no
 * members of its own.
 */
package app.listeners

import androidx.viewbinding.ViewBinding
import app.adapter.base.DataListItemFactory
import app.observable.ChangeObservableList

abstract class ViewBindingListAdapter<VB: ViewBinding, T>(dataList: ChangeObservableList<T>):DataListItemFactory<T>(dataList) {
}
