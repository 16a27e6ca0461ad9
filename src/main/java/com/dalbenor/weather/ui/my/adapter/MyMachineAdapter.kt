/*
 * Binds each FarmMachineDetailModel to item_my_machine, showing the type name, the machine number
 * and the creation time, each number and time after a fixed Chinese label.
 */
package com.dalbenor.weather.ui.my.adapter

import com.norsarel.libnetwork.model.FarmMachineDetailModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

/**
 * 我的农机列表
 */
class MyMachineAdapter(list: ArrayList<FarmMachineDetailModel>) :
    BaseQuickAdapter<FarmMachineDetailModel, BaseViewHolder>(R.layout.item_my_machine, list) {

    override fun convert(holder: BaseViewHolder, item: FarmMachineDetailModel) {
        holder.setText(R.id.tvMachineName, "${item.typeName}")
        holder.setText(R.id.tvMachineCode, "农机编码：${item.machineNo}")
        // Keeps only the first ten characters of createTime; the ?. call skips substring when
        // createTime is null.
        val time = item.createTime?.substring(0, 10)
        holder.setText(R.id.tvMachineTime, "创建时间：${time}")

    }
}
