package com.dalbenor.lib_base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R

/**
 * Every subclass shares this fixed item layout and supplies only the data and its binding. As a
 * LoadMoreModule adapter, binding a row near the end asks for the next page by itself.
 */
abstract class BaseAutoQuickAdapter<T>(data: MutableList<T>?) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.tab3_sub_item2, data), LoadMoreModule
