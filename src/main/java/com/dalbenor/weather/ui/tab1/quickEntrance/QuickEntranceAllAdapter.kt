/*
 * Shows each QuickEntranceBean of the given list as a row of the all-entrances layout, with only
 * its catName filled in.
 */
package com.dalbenor.weather.ui.tab1.quickEntrance

import com.norsarel.libnetwork.model.QuickEntranceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

class QuickEntranceAllAdapter(data: ArrayList<QuickEntranceBean>) :
    BaseQuickAdapter<QuickEntranceBean, BaseViewHolder>(
        R.layout.layout_tab2_quick_entrance_set_item_all,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: QuickEntranceBean) {
        helper.setText(R.id.tvName, item.catName)
    }

}
