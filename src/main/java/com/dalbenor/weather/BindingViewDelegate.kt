/*
 * Base for ObservableList delegates whose onCreateVH must return a TDUnbindableVH with the same
 * binding VB and item type T.
 */
package com.dalbenor.weather

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixdatia.android.arch.adapter.ListDelegate
import com.ixdatia.android.arch.data.ObservableList

abstract class BindingViewDelegate<VB : ViewBinding, T>(dataList: ObservableList<T>) :
    ListDelegate<T>(dataList) {
    abstract override fun onCreateVH(parent: ViewGroup, layoutRes: Int): TDUnbindableVH<VB, T>
}
