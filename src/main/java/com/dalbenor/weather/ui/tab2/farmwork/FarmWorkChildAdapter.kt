/*
 * Binds farm work items to list rows, showing each item's first image, work type, position and
 * price.
 */
package com.dalbenor.weather.ui.tab2.farmwork

import android.widget.ImageView
import com.norsarel.libnetwork.model.FarmWorkDetailModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R
import com.dalbenor.lib_base.image.ImageLoader
class FarmWorkChildAdapter(datas: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_item_farm, datas) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a FarmWorkDetailModel; the list is typed Any, so any other item makes
        // this cast throw ClassCastException.
        val farmWorkDetailModel = item as FarmWorkDetailModel
        holder.getView<ImageView>(R.id.ivFarmPic).apply {
            // Only the first comma-separated entry is loaded: "a.jpg,b.jpg" loads "a.jpg", and a
            // null workImg passes null.
            ImageLoader.getInstance().loadImage(
                context,
                farmWorkDetailModel.workImg?.split(",")?.get(0),
                this
            )
        }
        holder.setText(R.id.tvFarmTitle, farmWorkDetailModel.workType)
        holder.setText(R.id.tvFarmDesc, farmWorkDetailModel.workPos)
        holder.setText(R.id.tvFarmPrice, farmWorkDetailModel.workPrice)
    }
}
