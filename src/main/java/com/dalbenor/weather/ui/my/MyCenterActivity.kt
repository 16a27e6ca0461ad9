/*
 * Shows a two-tab pager backed by MyCenterPagerAdapter and opens it on the tab whose index arrives
 * as the "type" extra.
 */
package com.dalbenor.weather.ui.my

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivityMyCenterBinding
import com.dalbenor.weather.ui.my.adapter.MyCenterPagerAdapter

@Route(path = "/act/tab5/my/center")
class MyCenterActivity : BaseViewBindingActivity<ActivityMyCenterBinding>() {
    @JvmField
    var type = 0

    override fun initViews() {
        // A missing extra gives 0, the "我的农场" tab, and 1 opens "我的订单".
        type = intent.getIntExtra("type",0)
        headBar?.setTitle("天惠农")
        binding.coursePager.adapter = MyCenterPagerAdapter(self)
        // Jumps without animation. The mediator attached afterwards only adds labels, and any
        // position other than 0 or 1 keeps an empty tab title.
        binding.coursePager.setCurrentItem(type,false)
        TabLayoutMediator(binding.tlCourse, binding.coursePager, TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            when(position){
                0->{
                    tab.text="我的农场"
                }
                1->{
                    tab.text="我的订单"
                }
            }
        }).attach()
    }
}
