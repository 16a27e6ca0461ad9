/*
 * Hosts MyAttentionFragment in the flContent container under a fixed "我的关注" title bar.
 */
package com.dalbenor.weather.ui.tab3.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityReplaceFragmentBinding
import com.dalbenor.weather.ui.tab3.fragment.MyAttentionFragment

/**
 * 我的关注
 */
@Route(path = "/act/tab3/my/attention")
class MyAttentionActivity : BaseViewBindingActivity<ActivityReplaceFragmentBinding>() {

    override fun initViews() {
        headBar?.setTitle("我的关注")
        // The fragment is created and placed each time initViews runs.
        replaceFragment(R.id.flContent, MyAttentionFragment())
    }
}
