/*
 * Exposes an ObservableList to an adapter: size and getData read it by position, and observe
 * forwards its change stream. Subclasses choose a layout per position and create view holders for
 * that layout.
 */
package com.ixdatia.android.arch.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixdatia.android.arch.data.ObservableList
import io.reactivex.Observable

abstract class ListDelegate<T>(internal val dataList: ObservableList<T>) {

    fun observe(): Observable<ObservableList.Change<T>> = dataList.observe()

    fun size(): Int = dataList.size

    fun getData(position: Int): T = dataList[position]

    @LayoutRes
    abstract fun getLayoutRes(position: Int): Int

    abstract fun onCreateVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<T>

}
