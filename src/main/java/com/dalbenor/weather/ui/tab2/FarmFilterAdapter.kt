/*
 * Shows each filter string in a row and hides the divider under the last row.
 */
package com.dalbenor.weather.ui.tab2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

//筛选列表
class FarmFilterAdapter(list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_farm_filter_list, list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvGameFilter, item)
        // Both branches set ivLine because holders are reused. With 4 items, position 3 hides the
        // line and positions 0 to 2 show it.
        if (helper.adapterPosition == data.size - 1) {
            helper.getView<View>(R.id.ivLine).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.ivLine).visibility = View.VISIBLE
        }
    }
}
