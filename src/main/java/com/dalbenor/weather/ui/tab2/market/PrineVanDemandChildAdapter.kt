/*
 * Binds each demand entry to a row of layout_item_farm_demand, filling title, place and time, and
 * showing the phone field only when the entry has a number.
 */
package com.dalbenor.weather.ui.tab2.market

import com.norsarel.libnetwork.model.PrineVanModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

class PrineVanDemandChildAdapter(
    list: MutableList<PrineVanModel>
) : BaseQuickAdapter<PrineVanModel, BaseViewHolder>(R.layout.layout_item_farm_demand, list) {
    override fun convert(holder: BaseViewHolder, item: PrineVanModel) {
        holder.setText(R.id.tvFarmTitle, item.demandInfo)
        holder.setText(R.id.tvFarmAddress, item.pos)
        holder.setText(R.id.tvFarmTime, item.timeDesc)
        // Both branches set visibility because rows are recycled; a phone hidden for one item
        // would otherwise stay hidden when the row shows the next.
        if (item.phone.isNullOrEmpty()) {
            holder.setGone(R.id.tvFarmPhone, true)
        } else {
            holder.setGone(R.id.tvFarmPhone, false)
            holder.setText(R.id.tvFarmPhone, item.phone)
        }

    }
}
