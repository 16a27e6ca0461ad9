/*
 * Binds each crop tab in the tab2 header row, using the crop name as its label and picking a
 * checked or unchecked background from the item's checked flag.
 */
package com.dalbenor.weather.ui.tab2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.model.CropType

/**
 *@Description tab2 头部适配器
 */
class Tab2headerAdapter protected constructor() : BaseQuickAdapter<CropType, BaseViewHolder>(0, null) {

    override fun convert(holder: BaseViewHolder, item: CropType) {
        holder.setText(R.id.tvName, item.cropName)
        // The background is set on every bind, so a recycled view never keeps the checked look of
        // an earlier crop.
        holder.setBackgroundResource(R.id.rlTab2HeadItem, if (item.checked) R.drawable.bg_tab2_head_checked else R.drawable.bg_tab2_head_unchecked)
    }
}
