/*
 * Binds the FarmMachineItem5 row of a multi-type list as an auto-scrolling gallery. On each bind,
 * convert builds a GrowMonitorAdapter from the item's growMonitor data and puts it on the row's
 * AutoScrollViewPager. It then restarts the scroll timer and hooks the CirclePageIndicator to that
 * pager. Taps do nothing, and long clicks are reported as handled.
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
import com.dalbenor.weather.ui.tab2new.gallery.GrowMonitorAdapter
import com.dalbenor.weather.widget.gallery.AutoScrollViewPager
import com.dalbenor.weather.widget.indicator.CirclePageIndicator

class Tab2newItem5Provider(private val onChildClickListener: TabChildClickListener? = null, private val callbackAction: ((CropType) -> Unit)?) : BaseItemProvider<MainTab1MixModel>() {

    override fun getItemViewType(): Int {
        return MainTab1MixModel.Type.FarmMachineItem5.ordinal
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_tab2_new_mult_5
    }

    var mImageSize: Int = 100

    /**
     * Stores half the screen width minus dip2px(context, 10f) in mImageSize, then defers to the
     * base two-argument method with this provider's view type.
     */
    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        //统一设置 图片的大小
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, getItemViewType())
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
        val vp = helper.getView<AutoScrollViewPager>(R.id.avp_grow)
        val pi = helper.getView<CirclePageIndicator>(R.id.pi_grow)
        // A null item passes a null growMonitor to the adapter. Because a new adapter is made on
        // every bind, a recycled row never shows an earlier item's pages.
        val mAdapter = GrowMonitorAdapter(item?.growMonitor)
        vp.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        // Stopping before starting restarts the timer for the new data instead of relying on state
        // left from an earlier bind.
        vp.stopAutoScroll()
        vp.scrollFactgor = 7.0
        // The interval handed to the pager is 5 * 1000 = 5000.
        vp.startAutoScroll(5 * 1000)
        // The indicator is attached only after the adapter is set, and it starts at page 0.
        pi.setViewPager(vp, 0)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int) {
    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int): Boolean {
        return true;
    }
}
