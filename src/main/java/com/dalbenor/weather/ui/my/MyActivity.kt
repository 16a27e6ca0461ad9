/*
 * Hosts MyFragment in flContent and sets the header from the page type passed in the intent. The
 * MY_ZONE type gets the "农情反馈" title and a create icon, and every other value, null included, gets
 * "我的收藏".
 */
package com.dalbenor.weather.ui.my

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityReplaceFragmentBinding
import com.dalbenor.weather.ui.my.fragment.MyFragment
import app.listener.NavigationClickListener
import app.mine.MyPageItem

/**
 * @ClassName:      MyActivity
 * @Description: 我的收藏、朋友圈
 */
@Route(path = "/act/tab5/my")
class MyActivity : BaseViewBindingActivity<ActivityReplaceFragmentBinding>() {
    @JvmField
    var pageType : MyPageItem? = null


    override fun initViews() {
        pageType = intent.getSerializableExtra("pageType") as MyPageItem?

        if (pageType == MyPageItem.MY_ZONE){
            headBar?.setTitle("农情反馈")
            headBar?.addRightIcon(R.drawable.icon_dynamic_create,NavigationClickListener.CREATE_DYNAMIC_ACTION)
        }else{
            headBar?.setTitle("我的收藏")
        }

        // The same page type, possibly null, is handed to the fragment under the argument key
        // "type", so the header and the fragment follow one value.
        replaceFragment(R.id.flContent, MyFragment().apply {
            arguments = Bundle().apply {
                putSerializable("type", pageType)
            }
        })


    }
}
