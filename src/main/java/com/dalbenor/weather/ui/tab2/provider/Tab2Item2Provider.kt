/*
 * Renders the tab-2 forecast row: a ViewPager with an hourly and a daily forecast fragment under a
 * tab strip, a text showing the update time of the selected forecast, and a radar button that
 * opens a web page. Nothing is bound when no host fragment was given. Each bind rebuilds both
 * fragments from the item into the shared fragments list. It then attaches a new
 * FarmPosPagerAdapter built on the activity's fragment manager. It also swaps the page-change
 * listener kept in the pager's tag, so each pager has only one listener from this provider.
 */
package com.dalbenor.weather.ui.tab2.provider

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.norsarel.libnetwork.vo.WebViewArguments
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.base.CommonBaseActivity
import com.dalbenor.lib_base.layout.PagerSlidingTabStrip
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab2.provider.pos.FarmDayForecastFragment
import com.dalbenor.weather.ui.tab2.provider.pos.FarmHourlyForecastFragment
import com.dalbenor.weather.ui.tab2.provider.pos.FarmPosPagerAdapter
import com.dalbenor.weather.ui.web.WebViewActivity

class Tab2Item2Provider(val fragment: Fragment? = null) :
    BaseItemProvider<MainTab1MixModel?>() {


    var mImageSize = 100

    override val itemViewType: Int
        get() = MainTab1MixModel.Type.Tab2Item2.ordinal

    override val layoutId: Int
        get() = R.layout.layout_item_tab2_mult_2

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {

        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
        setupUI(helper, item)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int) {

    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ): Boolean {

        return true
    }

    /**
     * Shared across binds; setupUI clears it before adding, so after a bind it holds exactly the
     * hourly and daily fragments.
     */
    val fragments = ArrayList<Fragment>()

    private fun setupUI(helper: BaseViewHolder, item: MainTab1MixModel?) {
        // With no fragment, the row is left unbound: no texts, pager or listeners are set.
        if (fragment == null) {
            return
        }

        val tvTodayUpdate = helper.getView<TextView>(R.id.tvTodayUpdate)
        val tvLD = helper.getView<TextView>(R.id.tvLD)
        tvTodayUpdate.visibility = View.VISIBLE
        // Page 0, the hourly forecast, is selected below, so its time is shown first.
        tvTodayUpdate.text = item?.hourYbTime
        val viewPager = helper.getView<ViewPager>(R.id.viewPager)
        val mIndicator = helper.getView<PagerSlidingTabStrip>(R.id.mIndicator)

        tvLD.setOnClickListener {
            // The time is hidden while the radar page opens; the next page selection shows it
            // again.
            tvTodayUpdate.visibility = View.GONE
            WebViewActivity.start(
                item?.ldUrl,
                WebViewArguments("雷达拼图", null, null, null, true)
            )
        }


        // The context must be a CommonBaseActivity; any other context makes this cast throw
        // ClassCastException.
        val supportFragmentManager = (context as CommonBaseActivity).supportFragmentManager

        val pagerAdapter = FarmPosPagerAdapter(supportFragmentManager)
        fragments.clear()

        // Order matters: index 0 is hourly and index 1 is daily, matching the cases in
        // onPageSelected.
        fragments.add(FarmHourlyForecastFragment.getInst(item?.hourYbs))
        fragments.add(FarmDayForecastFragment.getInst(item?.dayYbs))

        pagerAdapter.setFragments(fragments)
        viewPager.adapter = pagerAdapter
        // With two pages and a limit of 2, both fragments stay alive, so switching tabs does not
        // recreate them.
        viewPager.offscreenPageLimit = 2
        mIndicator.setViewPager(viewPager)
        mIndicator.setTabPaddingLeftRight(20)

        PagerSlidingTabStrip.setupUnderlineTabs(context, mIndicator, Tips.dp2px(25f))

        mIndicator.shouldExpand = false

        // This runs before the new listener is added, so any selection it causes is not handled;
        // the hourly time is therefore set directly above.
        viewPager.currentItem = 0
        mIndicator.notifyDataSetChanged()
        // Show the update time of the forecast on the selected page
        (viewPager.getTag(R.id.viewPager) as? ViewPager.OnPageChangeListener)?.let {
            // A recycled view keeps the listener from its previous bind in this tag; removing it
            // stops an old item from writing its times into tvTodayUpdate.
            viewPager.removeOnPageChangeListener(it)
        }
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Positions other than 0 and 1 leave the text as it is.
                when (position) {
                    0 -> {
                        tvTodayUpdate.visibility = View.VISIBLE
                        tvTodayUpdate.text = item?.hourYbTime
                    }
                    1 -> {
                        tvTodayUpdate.visibility = View.VISIBLE
                        tvTodayUpdate.text = item?.dayYbTime
                    }
                }
            }

        }
        viewPager.addOnPageChangeListener(pageChangeListener)
        // The pager's own id is used as the tag key so the next bind can find and remove this
        // listener.
        viewPager.setTag(R.id.viewPager, pageChangeListener)

    }

}
