/*
 * Hosts the supply and demand fragments in a tabbed ViewPager, in that order, and forwards
 * activity results to both.
 */
package com.dalbenor.weather.ui.tab2.market

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.lib_base.layout.PagerSlidingTabStrip
import com.dalbenor.weather.databinding.ActivityFarmWorkListBinding
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkPagerAdapter
import com.dalbenor.lib_base.util.Tips
class PrineVanListActivity :
    BaseViewBindingActivity<ActivityFarmWorkListBinding>() {
    /**
     * One-based tab to open; initViews shows page tabIndex - 1, so the default of 1 opens the
     * supply list at index 0.
     */
    private var tabIndex = 1
    private val fragments = arrayListOf<Fragment>()

    override fun initViews() {
        headBar?.setTitle("交易市场")
        val adapter = FarmWorkPagerAdapter(supportFragmentManager)
        adapter.titles = arrayListOf("供应列表", "需求列表")
        fragments.add(PrineVanSupplyFragment().apply {
            arguments = Bundle()
        })
        fragments.add(PrineVanDemandFragment().apply {
            arguments = Bundle()
        })
        adapter.fragments = fragments

        binding.viewPager.adapter = adapter
        // A limit of 2 keeps both pages' views alive, so swiping between them does not rebuild
        // either list.
        binding.viewPager.offscreenPageLimit = 2
        binding.mIndicator.setViewPager(binding.viewPager)
        PagerSlidingTabStrip.setupUnderlineTabs(this, binding.mIndicator, Tips.dp2px(25.0f))
        binding.mIndicator.shouldExpand = false
        binding.viewPager.currentItem = tabIndex - 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment gets every result, and each one checks the request code itself, as
        // PrineVanDemandFragment does for 102 and 103.
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
