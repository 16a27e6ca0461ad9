/*
 * Shows each entry's catName with a close icon in the my-entrances list.
 */
package com.dalbenor.weather.ui.tab1.quickEntrance

import android.view.View
import android.widget.ImageView
import com.norsarel.libnetwork.model.QuickEntranceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

class QuickEntranceMyAdapter(data: ArrayList<QuickEntranceBean>) :
    BaseQuickAdapter<QuickEntranceBean, BaseViewHolder>(
        R.layout.layout_tab2_quick_entrance_set_item_my,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: QuickEntranceBean) {
        helper.setText(R.id.tvName, item.catName)
        // The entry with id "1" keeps its close icon hidden but still taking space. The else
        // branch restores the icon on every other row because view holders are reused.
        if (item.id == "1") {
            helper.getView<ImageView>(R.id.tvClose).visibility = View.INVISIBLE
        } else {
            helper.getView<ImageView>(R.id.tvClose).visibility = View.VISIBLE
        }
    }

}
