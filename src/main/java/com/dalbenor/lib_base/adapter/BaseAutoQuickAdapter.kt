package com.dalbenor.lib_base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import loading.LoadingHelper

/**
 * Every subclass shares this fixed item layout and supplies only the data and its binding.
 */
abstract class BaseAutoQuickAdapter<T, VH : BaseViewHolder>(data: MutableList<T>?) :
    BaseQuickAdapter<T, VH>(R.layout.tab3_sub_item2,data) {

    private val loadingHelper = LoadingHelper()

    /**
     * Final, so loadingHelper.prepare() always runs before the base class binds each row.
     */
    final override fun onBindViewHolder(holder: VH, position: Int) {
        loadingHelper.prepare()
        super.onBindViewHolder(holder, position)
    }
}
