/*
 * Binds each FarmHourYb entry into a layout_item_hour_yb row. timeStr and tqqk fill text views,
 * temp gets a °C suffix, and floorImg loads into ivHourTQ through the shared ImageLoader instance.
 */
package com.dalbenor.weather.ui.tab2.provider.pos

import android.widget.ImageView
import com.dalbenor.lib_base.image.ImageLoader
import com.norsarel.libnetwork.model.FarmHourYb
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

class FarmHourlyForecastChildAdapter(list: ArrayList<FarmHourYb>?) :
    BaseQuickAdapter<FarmHourYb, BaseViewHolder>(R.layout.layout_item_hour_yb, list) {
    override fun convert(holder: BaseViewHolder, item: FarmHourYb) {
        holder.setText(R.id.tvHourTime, item.timeStr)
        holder.setText(R.id.tvHourTQ, item.tqqk)
        // A temp of 18 is shown as "18°C".
        holder.setText(R.id.tvHourTemp, "${item.temp}°C")

        val ivHourTQ = holder.getView<ImageView>(R.id.ivHourTQ)
        ImageLoader.getInstance().loadImage(context, item.floorImg, ivHourTQ)
    }
}
