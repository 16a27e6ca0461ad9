/*
 * Hosts MyConsultFragment in flContent under the "我的咨询" title. A "快速提问" text action is added at
 * the right of the header, wired to RouteClickListener.ASK_QUESTION and shown in color_25AA61.
 */
package com.dalbenor.weather.ui.my

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityReplaceFragmentBinding
import com.dalbenor.weather.ui.my.fragment.MyConsultFragment
import app.listener.RouteClickListener

/**
 * @ClassName:      MyConsultActivity
 * @Description: 我的咨询
 */
@Route(path = "/act/tab5/my/consult")
class MyConsultActivity : BaseViewBindingActivity<ActivityReplaceFragmentBinding>() {


    override fun initViews() {

        headBar?.setTitle("我的咨询")
        replaceFragment(R.id.flContent, MyConsultFragment())

        headBar?.addRightText("快速提问", RouteClickListener.ASK_QUESTION)
        headBar?.setRightTextColor(R.color.color_25AA61)
    }
}
