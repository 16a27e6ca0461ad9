/*
 * Supplies the row view for Tab3Item1 items in a multi-type list. It names the layout to inflate,
 * sizes images from the screen width when a holder is created, and consumes long presses.
 */
package com.dalbenor.weather.ui.tab3.provider

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.Tab1DynamicMenuAdapter

class Tab3Item1Provider : BaseItemProvider<MainTab1MixModel>() {

    private val menuAdapter = Tab1DynamicMenuAdapter(ArrayList())

    var mImageSize = 100

    /**
     * The adapter compares this ordinal with each item's type to send Tab3Item1 rows to this
     * provider.
     */
    override fun getItemViewType(): Int {
        return MainTab1MixModel.Type.Tab3Item1.ordinal
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_tab3_mult_1
    }

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        // This is half the screen width less dip2px(context, 10F). On a 1080-pixel screen where
        // that call returns 30, mImageSize becomes 510.
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10F)
        return super.onCreateViewHolder(parent, getItemViewType())
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ) {
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ): Boolean {
        return true
    }
}
