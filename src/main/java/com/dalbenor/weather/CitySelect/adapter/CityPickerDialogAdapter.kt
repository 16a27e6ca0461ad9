/*
 * Binds each city row of a picker list: the name comes from groupName, and isSelect decides
 * whether the check image shows and which background and text colours the row takes.
 */
package com.dalbenor.weather.CitySelect.adapter

import android.graphics.Color

import com.norsarel.libnetwork.model.CityModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

class CityPickerDialogAdapter(list: MutableList<CityModel>?) :
    BaseQuickAdapter<CityModel, BaseViewHolder>(R.layout.city_picker_list_item, list) {

    override fun convert(holder: BaseViewHolder, item: CityModel) {
        holder.setText(R.id.city_name, item.groupName)
        holder.setVisible(R.id.city_select_img, item.isSelect)
        // Both branches set the background and the text colour because rows are recycled; a
        // selected row reused for an unselected city is reset to white here.
        if (item.isSelect) {
            holder.itemView.setBackgroundResource(R.color.city_picker_item_select_color)
            holder.setTextColor(
                R.id.city_name,
                holder.itemView.resources.getColor(R.color.city_picker_item_select_text_color)
            )
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
            holder.setTextColor(R.id.city_name, holder.itemView.resources.getColor(R.color.c_333333))
        }
    }

}
