/*
 * Shows a list of strings as rows of the item_suggest_history layout. The base delegate receives
 * the observable list, and this class uses the same layout for every position. It inflates that
 * layout and wraps it in an inner view holder. On each bind, the holder writes the string into the
 * title text and logs it with its current position.
 */
package com.dalbenor.weather.ui.tab2.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdatia.android.arch.data.ObservableList
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.BindingViewDelegate
import com.dalbenor.weather.R
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.ItemSuggestHistoryBinding

class HistoryDelegate(dataList: ObservableList<String>) :
    BindingViewDelegate<ItemSuggestHistoryBinding, String>(
        dataList
    ) {
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_suggest_history
    }

    override fun onCreateVH(
        parent: ViewGroup,
        layoutRes: Int
    ): TDUnbindableVH<ItemSuggestHistoryBinding, String> {

        LogUtils.d("onCreateVH")

        val inflater = LayoutInflater.from(parent.context)
        // Passing false means the parent only supplies layout parameters; the inflated view is not
        // added to it here.
        val v = inflater.inflate(
            layoutRes, parent,
            false
        )

        return SystemCourseListVH(v)
    }

    private inner class SystemCourseListVH(itemView: View) :
        TDUnbindableVH<ItemSuggestHistoryBinding, String>(itemView) {
        override fun onBind(data: String) {
            super.onBind(data)
            LogUtils.d(data + "," + currentPosition)
            binding.tvHomeTitle.text = data

        }


    }
}
