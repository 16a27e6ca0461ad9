/*
 * Binds DynamicMenuModel items into list rows: tvName shows the item's icon value as text, and
 * ivIcon takes the item's sort value as its drawable resource id.
 */
package com.dalbenor.weather.ui.tab3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.model.DynamicMenuModel

class Tab3DynamicMenuAdapter protected constructor() :
    BaseQuickAdapter<DynamicMenuModel, BaseViewHolder>(0, null) {
    override fun convert(holder: BaseViewHolder, item: DynamicMenuModel) {
        holder.setText(R.id.tvName, "${item.icon}")
        holder.setImageResource(R.id.ivIcon, item.sort)
    }
}
