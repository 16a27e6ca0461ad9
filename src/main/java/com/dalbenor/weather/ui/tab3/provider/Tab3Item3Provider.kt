/*
 * Supplies the Tab3Item3 row of the multi-type list: its view type and layout, an image size
 * computed from the screen width when a holder is created, and a long-press handler that consumes
 * the event.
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

class Tab3Item3Provider : BaseItemProvider<MainTab1MixModel>() {

    override fun getItemViewType(): Int {
        return MainTab1MixModel.Type.Tab3Item3.ordinal
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_tab3_mult_3
    }

    var mImageSize = 100

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        // This is recomputed at each holder creation, so it follows the current screen width. For
        // example, a 1080-pixel width with dip2px returning 30 gives 510.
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
        // Returning true marks the long press as handled.
        return true
    }
}
