/*
 * Binds each supply entry to a row of layout_item_farm_supply, showing its first image along with
 * its title, place, time and price.
 */
package com.dalbenor.weather.ui.tab2.market

import android.widget.ImageView
import com.norsarel.libnetwork.model.PrineVanModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R
import com.dalbenor.lib_base.image.ImageLoader
class PrineVanSupplyChildAdapter(
    list: MutableList<PrineVanModel>
) : BaseQuickAdapter<PrineVanModel, BaseViewHolder>(R.layout.layout_item_farm_supply, list) {
    override fun convert(holder: BaseViewHolder, item: PrineVanModel) {
        val imageView = holder.getView<ImageView>(R.id.ivFarmPic)
        // imgpath holds comma-separated paths; only the first is loaded, and a null imgpath passes
        // null to the loader. Example: "a.jpg,b.jpg" loads a.jpg.
        ImageLoader.getInstance()
            .loadImage(imageView.context, item.imgpath?.split(",")?.get(0), imageView)
        holder.setText(R.id.tvFarmTitle, item.title)
        holder.setText(R.id.tvFarmAddress, item.pos)
        holder.setText(R.id.tvFarmTime, item.timeDesc)
        holder.setText(R.id.tvFarmPrice, item.price)

    }
}
