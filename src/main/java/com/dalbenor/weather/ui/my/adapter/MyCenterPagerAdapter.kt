/*
 * Supplies the two pages of a ViewPager2: position 0 is a conversation list fragment and position
 * 1 is MyQuickAskFragment.
 */
package com.dalbenor.weather.ui.my.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalbenor.weather.ui.my.fragment.MyQuickAskFragment
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment

class MyCenterPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        // Fixed at two, matching the two positions createFragment handles.
        return 2
    }

    /**
     * Builds a new fragment each time the pager needs one; any position outside 0 and 1 falls back
     * to the conversation page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TUIConversationFragment()
            1 -> MyQuickAskFragment()
            else -> TUIConversationFragment()
        }
    }
}
