/*
 * Registers an item provider for the FarmMachineItem4 row type of a multi-type list and inflates
 * layout_item_tab2_new_mult_4. It binds nothing into the row and ignores taps, while long clicks
 * are reported as handled.
 */
package com.dalbenor.weather.ui.tab2new.provider

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.model.CropType
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab2.TabChildClickListener

class Tab2newItem4Provider(private val onChildClickListener: TabChildClickListener? = null, private val callbackAction: ((CropType) -> Unit)?) : BaseItemProvider<MainTab1MixModel>() {

    override fun getItemViewType(): Int {
        // The enum ordinal is the key that matches rows to this provider, so it has to differ from
        // every other provider on the same adapter.
        return MainTab1MixModel.Type.FarmMachineItem4.ordinal
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_tab2_new_mult_4
    }

    var mImageSize: Int = 100

    /**
     * Sets mImageSize, whose default is 100, to half the screen width minus dip2px(context, 10f).
     * On a 1080-pixel-wide screen that is 540 minus the converted value.
     */
    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        //统一设置 图片的大小
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, getItemViewType())
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int) {
    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int): Boolean {
        // Returning true marks the long click as consumed.
        return true;
    }
}
