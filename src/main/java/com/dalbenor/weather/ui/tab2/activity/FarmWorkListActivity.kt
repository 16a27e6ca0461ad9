/*
 * Hosts two FarmWorkFragment pages in a view pager with a tab strip, and opens on the page that
 * the launching intent chooses. initViews builds the fragments, gives each its own type (1 or 2)
 * through its arguments, hands the list to the pager adapter, and then wires up the indicator and
 * the reset button. The same fragments list stays in a field, so results delivered to the activity
 * can be passed on to each page.
 */
package com.dalbenor.weather.ui.tab2.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.citypicker.ClickDispatcher
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.lib_base.layout.PagerSlidingTabStrip
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.databinding.ActivityFarmWorkListBinding
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkPagerAdapter
import java.util.ArrayList
import com.dalbenor.lib_base.util.Tips
/**
 *
 *@Description 农事服务列表
 */
class FarmWorkListActivity : BaseViewBindingActivity<ActivityFarmWorkListBinding>() {
    private var resetButton: TDTextView? = null
    private var currentType: Int = DEFAULT_TYPE
    val fragments: ArrayList<Fragment> = ArrayList()

    override fun initViews() {
        headBar?.setTitle("农事服务")

        // A missing type extra falls back to DEFAULT_TYPE, which is 1.
        currentType = intent.getIntExtra("type", DEFAULT_TYPE)

        val adapter = FarmWorkPagerAdapter(supportFragmentManager)
        fragments.add(
            FarmWorkFragment().apply {
                arguments = Bundle().apply { putInt("type", 1) }
            }
        )
        fragments.add(
            FarmWorkFragment().apply {
                arguments = Bundle().apply { putInt("type", 2) }
            }
        )
        adapter.fragments = fragments

        binding.viewPager.adapter = adapter
        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.mIndicator.setViewPager(binding.viewPager)
        PagerSlidingTabStrip.setupUnderlineTabs(this, binding.mIndicator, Tips.dp2px(25F))
        binding.mIndicator.shouldExpand = false
        // Types start at 1 and pages start at 0, so type 1 opens page 0 and type 2 opens page 1.
        binding.viewPager.currentItem = currentType - 1

        resetButton = binding.buttonReset
        resetButton?.visibility = View.VISIBLE
        resetButton?.setOnClickListener(ClickDispatcher(this, 24))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment gets every result whatever the request code, so each page has to check
        // the code itself.
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val DEFAULT_TYPE = 1
    }
}
