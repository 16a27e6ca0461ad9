/*
 * Binds each CropModel2 in the cropland list to item_my_cropland_new, showing its location, crop
 * name, creation time and introduction.
 */
package com.dalbenor.weather.ui.my.adapter

import com.norsarel.libnetwork.model.CropModel2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

/**
 * 我的农田列表
 */
class MyCroplandAdapter(list: ArrayList<CropModel2>) :
    BaseQuickAdapter<CropModel2, BaseViewHolder>(R.layout.item_my_cropland_new, list) {

    override fun convert(holder: BaseViewHolder, item: CropModel2) {
        // The three region names are concatenated directly, with no separator between them.
        holder.setText(R.id.tvCropLocation, item.shiname + item.xianname + item.xzname)
        holder.setText(R.id.tvCropName, "${item.farmCropname}")
        holder.setText(R.id.tvCropTime, item.createTime.toString())
        // A null or empty farmIntro shows the placeholder text instead, so a recycled row never
        // keeps an earlier item's introduction.
        if (!item.farmIntro.isNullOrEmpty()) {
            holder.setText(R.id.tvCropInfo, item.farmIntro.toString())
        } else {
            holder.setText(R.id.tvCropInfo, "暂无介绍")
        }

    }
}
