/*
 * Registers the Item4 row type with its layout, layout_item_tab1_mult_4. convert binds no data, so
 * each row shows the layout as inflated. Taps are ignored and long presses are consumed.
 */
package com.dalbenor.weather.ui.tab1.provider

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel

class Tab1Item4CornerHeadProvider : BaseItemProvider<MainTab1MixModel>() {
    var mImageSize: Int = 100

    override val itemViewType: Int
        get() = MainTab1MixModel.Type.Item4.ordinal

    override val layoutId: Int
        get() = R.layout.layout_item_tab1_mult_4

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        // Half the screen width less 10dp is kept in mImageSize before the holder is built with
        // this provider's view type.
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel,
        position: Int
    ) {
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel,
        position: Int
    ): Boolean {
        // Returning true stops the long press from being passed on.
        return true
    }

    /**
     * Left empty, so nothing from the item reaches the view for rows of this type.
     */
    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel) {
    }
}
