/*
 * Binds each string in an observable list to one row of the item_history_page layout. The delegate
 * inflates the row view, wraps it in a view holder, and that holder writes the string into the
 * row's title text on every bind.
 */
package com.dalbenor.weather.ui.my.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdatia.android.arch.data.ObservableList
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.BindingViewDelegate
import com.dalbenor.weather.R
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.ItemHistoryPageBinding

class HistoryDelegate(dataList: ObservableList<String>)
    : BindingViewDelegate<ItemHistoryPageBinding, String>(dataList) {
    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): TDUnbindableVH<ItemHistoryPageBinding, String> {
        LogUtils.d("onCreateVH")
        // Passing the parent with attachToRoot false lets the parent's layout params apply to the
        // new row without adding the row to the parent yet.
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

        return SystemCourseListVH(view)
    }

    private inner class SystemCourseListVH(view: View) :
        TDUnbindableVH<ItemHistoryPageBinding, String>(view) {
        protected override fun onBind(data: String) {
            super.onBind(data)
            // Logs the bound string together with the holder's current position, such as "abc,3".
            LogUtils.d(data+","+currentPosition)
            binding.tvHomeTitle.text=data
        }
    }

    /**
     * Every position uses the same layout, so all rows share one holder type.
     */
    override fun getLayoutRes(position: Int): Int = R.layout.item_history_page
}
