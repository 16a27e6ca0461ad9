/*
 * Binds CropModel2 items to a single layout that serves two kinds of row: an add tile and a crop
 * card. isAdd picks which of the two blocks is visible, and isEdit shows or hides the delete icon.
 * Only crop cards get their text bound.
 */
package com.dalbenor.weather.ui.my.adapter

import android.view.View
import android.widget.ImageView
import com.norsarel.libnetwork.model.CropModel2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.layout.TDLinearLayout
import com.dalbenor.weather.R

/**
 * 我的农田列表
 */
class MyCroplandChooseAdapter(list: ArrayList<CropModel2>) :
    BaseQuickAdapter<CropModel2, BaseViewHolder>(R.layout.item_my_cropland_choose, list) {

    override fun convert(holder: BaseViewHolder, item: CropModel2) {
        val llCropItem = holder.getView<TDLinearLayout>(R.id.llCropItem)
        val llCropAdd = holder.getView<TDLinearLayout>(R.id.llCropAdd)
        val ivCropDel = holder.getView<ImageView>(R.id.ivCropDel)
        // Visibility is set in both branches because rows are recycled; setting it in only one
        // case would leave an earlier row's icon state behind.
        if (item.isEdit) {
            ivCropDel.visibility = View.VISIBLE
        } else {
            ivCropDel.visibility = View.GONE
        }

        // An add row hides the crop block and skips all text binding.
        if (item.isAdd) {
            llCropItem.visibility = View.GONE
            llCropAdd.visibility = View.VISIBLE
        } else {
            llCropItem.visibility = View.VISIBLE
            llCropAdd.visibility = View.GONE

            holder.setText(R.id.tvCropName, item.farmCropname)
            val devstage = item.devstage
            // The stage line shows only when devstage has text. It joins devstage and growstatus
            // with a space, and a null growstatus becomes an empty part. INVISIBLE keeps the
            // line's space in the layout.
            if (!devstage.isNullOrEmpty()) {
                holder.getView<View>(R.id.tvCropLocation).visibility = View.VISIBLE
                holder.setText(
                    R.id.tvCropLocation, "${item.devstage ?: ""} ${item.growstatus ?: ""}"
                )
            } else {
                holder.getView<View>(R.id.tvCropLocation).visibility = View.INVISIBLE
            }

            holder.setText(R.id.tvCropSize, item.xianname + " " + item.xzname)
        }

    }
}
