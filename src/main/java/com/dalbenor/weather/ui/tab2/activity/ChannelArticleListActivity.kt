/*
 * Opens a screen on the suggestion-history-info layout that only sets the head bar title and binds
 * no data.
 */
package com.dalbenor.weather.ui.tab2.activity

import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivitySuggestHistoryInfoBinding

class ChannelArticleListActivity :
    BaseViewBindingActivity<ActivitySuggestHistoryInfoBinding>() {

    override fun initViews() {
        headBar?.setTitle("推荐")
    }


}
