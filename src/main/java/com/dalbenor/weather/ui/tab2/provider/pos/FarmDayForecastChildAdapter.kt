/*
 * Binds each FarmDayYb entry into a layout_item_day_yb row. It sets the time, day, maximum and
 * minimum temperature texts, and loads the tianqiimg image into both ImageViews through the shared
 * ImageLoader instance.
 */
package com.dalbenor.weather.ui.tab2.provider.pos

import android.widget.ImageView
import com.dalbenor.lib_base.image.ImageLoader
import com.norsarel.libnetwork.model.FarmDayYb
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

class FarmDayForecastChildAdapter(list: ArrayList<FarmDayYb>?) :
    BaseQuickAdapter<FarmDayYb, BaseViewHolder>(R.layout.layout_item_day_yb, list) {
    override fun convert(holder: BaseViewHolder, item: FarmDayYb) {
        holder.setText(R.id.tvDayTime, item.time)
        holder.setText(R.id.tvDayDay, item.day)

        // Temperatures are shown as the raw values with °C appended, so a maxtemp of 31 shows as
        // "31°C".
        holder.setText(R.id.tvDayTemp, "${item.maxtemp}°C")
        holder.setText(R.id.tvDayTemp1, "${item.mintemp}°C")

        val ivDayTQ = holder.getView<ImageView>(R.id.ivDayTQ)
        ImageLoader.getInstance().loadImage(context, item.tianqiimg, ivDayTQ)

        val ivDayTQ1 = holder.getView<ImageView>(R.id.ivDayTQ1)
        ImageLoader.getInstance().loadImage(context, item.tianqiimg, ivDayTQ1)
    }
}
