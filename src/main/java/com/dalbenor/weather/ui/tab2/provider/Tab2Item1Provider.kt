/*
 * Renders the first tab-2 multi-type row: today's temperature, its update time, a weather image
 * and three text lines, all read from the model's head. The multi-type adapter picks this provider
 * by matching itemViewType against the Tab2Item1 ordinal and inflates layoutId. It then calls
 * convert on every bind. The feedback text navigates to a route through ARouter. Clicks do
 * nothing, and long clicks are reported as consumed.
 */
package com.dalbenor.weather.ui.tab2.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.model.CropType
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab2.TabChildClickListener

class Tab2Item1Provider(
    private val onChildClickListener: TabChildClickListener? = null,
    private val callbackAction: (CropType) -> Unit
) : BaseItemProvider<MainTab1MixModel?>() {


    /**
     * Image size in pixels; it stays 100 until onCreateViewHolder recomputes it.
     */
    var mImageSize = 100

    override val itemViewType: Int
        get() = MainTab1MixModel.Type.Tab2Item1.ordinal

    override val layoutId: Int
        get() = R.layout.layout_item_tab2_mult_1

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {

        // Half the screen width minus 10dp; for example, a 1080px screen at density 3 gives 540 −
        // 30 = 510.
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {

        // The listener is set again on every bind, which replaces the one left on a recycled view.
        helper.getView<TextView>(R.id.tvFeedBack).setOnClickListener { view ->
            ARouter.getInstance().build("/act/create/dynamic").navigation()
        }

        helper.setText(R.id.tvTodayTemp, item?.head?.temp)
        helper.setText(R.id.tvTodayUpdate, item?.head?.skJcTime)
        // The image source comes from head.weather, so a missing item or head passes null to the
        // loader.
        ImageLoader.getInstance().load(
            context,
            item?.head?.weather,
            helper.getView<ImageView>(R.id.ivTodayTemp)
        )

        // If item, head or the field is null, the view is cleared.
        helper.setText(R.id.tvFirLine, item?.head?.firLine?.toString())
        helper.setText(R.id.tvDate, item?.head?.topTime?.toString())
        helper.setText(R.id.tvDate1, item?.head?.floortime?.toString())


    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int) {

    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ): Boolean {

        // Returning true marks every long click as handled.
        return true
    }


}
