/*
 * Registers view type Tab2Item5 with layout_item_tab2_mult_5; convert sets nothing on the holder,
 * so the row shows the layout as inflated.
 */
package com.dalbenor.weather.ui.tab2.provider

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel

class Tab2Item5Provider
    : BaseItemProvider<MainTab1MixModel>() {

    // Default 100, replaced in onCreateViewHolder by half the screen width minus dip2px(context,
    // 10f).
    var mImageSize = 100

    override val itemViewType: Int
        get() = MainTab1MixModel.Type.Tab2Item5.ordinal
    override val layoutId: Int
        get() = R.layout.layout_item_tab2_mult_5

    // Overload taking only the parent: it updates mImageSize, then defers to the base
    // onCreateViewHolder with this provider's itemViewType.
    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ) {

    }

    // True tells the adapter a long press was handled.
    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ): Boolean = true

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {

    }
}
