/*
 * Shows disaster types with at most one marked as selected. A tap clears every item's isSelected
 * flag, sets the tapped one, rebinds all rows and passes that type to the callback given at
 * construction.
 */
package com.dalbenor.weather.ui.weather

import android.view.View
import com.norsarel.libnetwork.model.DisasterType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

internal class DisasterAdapter(private val onTypeSelected: (DisasterType) -> Unit) :
    BaseQuickAdapter<DisasterType, BaseViewHolder>(R.layout.weather_disaster_item) {
    init {
        setOnItemClickListener { _, _, position ->
            // 重置所有选中状态
            data.forEach { it.isSelected = false }
            // 设置当前项为选中状态
            data[position].isSelected = true
            notifyDataSetChanged()
            // 回调选中的类型
            onTypeSelected(data[position])

        }
    }

    /**
     * Selection state lives on the DisasterType items, so each rebind copies it onto the row and
     * its name view.
     */
    override fun convert(holder: BaseViewHolder, item: DisasterType) {
        holder.setText(R.id.type_name, item.type)
        holder.itemView.isSelected = item.isSelected
        holder.getView<View>(R.id.type_name).isSelected = item.isSelected

    }
}
