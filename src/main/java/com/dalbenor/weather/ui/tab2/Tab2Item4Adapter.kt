/*
 * Binds each farm market row by showing the item's type, price and price limit as given, and
 * colouring the limit text by the item's isUp flag: color_F5222D when it is true, color_2DB568
 * otherwise.
 */
package com.dalbenor.weather.ui.tab2

import android.widget.TextView
import com.norsarel.libnetwork.model.FarmMarketModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

class Tab2Item4Adapter protected constructor() : BaseQuickAdapter<FarmMarketModel, BaseViewHolder>(0, null) {

    override fun convert(holder: BaseViewHolder, item: FarmMarketModel) {
        val tvType = holder.getView<TextView>(R.id.tvType)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvLimit = holder.getView<TextView>(R.id.tvLimit)

        tvType.text = item.type
        tvPrice.text = item.price
        tvLimit.text = item.priceLimit
        // Both branches set a colour, so a recycled holder never keeps the colour of the row it
        // showed before.
        if (item.isUp) {
            tvLimit.setTextColor(context.resources.getColor(R.color.color_F5222D))
        } else {
            tvLimit.setTextColor(context.resources.getColor(R.color.color_2DB568))
        }
    }
}
