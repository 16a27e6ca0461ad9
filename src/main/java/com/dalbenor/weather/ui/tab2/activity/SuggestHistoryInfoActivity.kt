/*
 * Opens the farm suggestion history detail screen, which only sets its head bar title and binds no
 * data.
 */
package com.dalbenor.weather.ui.tab2.activity

import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivitySuggestHistoryInfoBinding

/**
 *@Description 历史农事建议
 */
class SuggestHistoryInfoActivity :
    BaseViewBindingActivity<ActivitySuggestHistoryInfoBinding>() {

    override fun initViews() {
        headBar?.setTitle("农事建议历史数据")
    }


}
