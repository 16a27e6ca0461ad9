/*
 * Binds rows of item type 5 into a card with a subtitle, a tab strip and a two-page ViewPager: an
 * hourly forecast fragment, then a daily weather fragment. Each convert builds fresh fragments
 * that carry the row's hour and day lists as Bundle arguments. It puts them in a new
 * FarmPosPagerAdapter on the hosting activity's fragment manager and reattaches the tab strip. A
 * page-change listener kept in the pager's tag lets the next bind of a recycled view detach it
 * first. Nothing binds while the constructor's fragment is null.
 */
package weather.items

import adapter.BaseItemBinder
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import dialog.ItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.lib_base.base.CommonBaseActivity
import com.dalbenor.lib_base.layout.PagerSlidingTabStrip
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab2.provider.PageChangeListener
import com.dalbenor.weather.ui.tab2.provider.pos.FarmDayWeatherFragment
import com.dalbenor.weather.ui.tab2.provider.pos.FarmHourlyForecastFragment
import com.dalbenor.weather.ui.tab2.provider.pos.FarmPosPagerAdapter
import java.util.ArrayList
import com.dalbenor.lib_base.util.Tips

/**
 * 逐小时预报 + 逐日天气的分页卡片（itemType = 5）
 */
class FarmPagerItemProvider(val fragment: Fragment?) : BaseItemBinder<MainTab1MixModel>() {

    /**
     * One list serves every bind. It is cleared and refilled on each convert and copied into the
     * new pager adapter.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getItemType(): Int = 5

    override fun getLayoutResId(): Int = R.layout.layout_item_tab2_mult_2

    override fun convert(holder: BaseViewHolder, item: MainTab1MixModel) {

        val model = item as MainTab1MixModel?

        if (fragment != null) {
            val tvTodayUpdate = holder.getView<TextView>(R.id.tvTodayUpdate)
            val tvLD = holder.getView<TextView>(R.id.tvLD)
            tvTodayUpdate.visibility = View.VISIBLE
            tvTodayUpdate.text = model?.subtitle
            val viewPager = holder.getView<ViewPager>(R.id.viewPager)
            val indicator = holder.getView<PagerSlidingTabStrip>(R.id.mIndicator)


            // Clicks on tvLD go to an ItemClickListener built from the subtitle view, this row's
            // model and the code 4.
            tvLD.setOnClickListener(ItemClickListener(tvTodayUpdate, model, 4))
            // The context must be a CommonBaseActivity, or this cast throws ClassCastException.
            val fragmentManager = (context as CommonBaseActivity).supportFragmentManager

            val jbsPosPagerAdapter = FarmPosPagerAdapter(fragmentManager)
            // Clearing keeps the shared list at this bind's two pages. Without it, fragments from
            // earlier binds would pile up and be copied into every new adapter.
            fragments.clear()

            // 逐小时预报
            val hourlyFragment: Fragment = FarmHourlyForecastFragment()
            val hourlyArgs = Bundle()
            hourlyArgs.putParcelableArrayList("hours", model?.hourForecasts)
            hourlyFragment.arguments = hourlyArgs
            fragments.add(hourlyFragment)

            // 逐日天气
            val dayFragment: Fragment = FarmDayWeatherFragment()
            val dayArgs = Bundle()
            dayArgs.putParcelableArrayList("days", model?.dayForecasts)
            dayFragment.arguments = dayArgs
            fragments.add(dayFragment)

            jbsPosPagerAdapter.fragments.addAll(fragments)
            viewPager.adapter = jbsPosPagerAdapter
            // With only two pages, a limit of 2 keeps both fragments alive across tab switches.
            viewPager.offscreenPageLimit = 2

            // bind the indicator with the view pager
            indicator.setViewPager(viewPager)
            indicator.setTabPaddingLeftRight(20)
            PagerSlidingTabStrip.setupUnderlineTabs(
                context,
                indicator,
                Tips.dp2px(25f)
            )
            indicator.shouldExpand = false
            // Resets to the hourly page, so a recycled view does not keep the page chosen for a
            // previous row.
            viewPager.currentItem = 0

            indicator.notifyDataSetChanged()
            (viewPager.getTag(R.id.viewPager) as? ViewPager.OnPageChangeListener)?.let {
                viewPager.removeOnPageChangeListener(it)
            }
            // The listener left by the last bind of this view was removed just above. Without that
            // step, each rebind would stack another listener that still holds an older row's
            // model.
            val pageChangeListener = PageChangeListener(tvTodayUpdate, model)
            viewPager.addOnPageChangeListener(pageChangeListener)
            viewPager.setTag(R.id.viewPager, pageChangeListener)

        }
    }

    override fun onItemChildClick(holder: BaseViewHolder, view: View, item: MainTab1MixModel, position: Int) {
        val model = item as MainTab1MixModel?
    }

    override fun onItemChildLongClick(holder: BaseViewHolder, view: View, item: MainTab1MixModel, position: Int): Boolean {
        val model = item as MainTab1MixModel?
        return true
    }
}
