/*
 * Serves the fragments list to a view pager and takes each page title from titles by the same
 * index. fragments starts empty, so callers must fill it before the pager asks for pages.
 */
package com.dalbenor.weather.ui.tab2.provider.pos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FarmPosPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val titles = listOf("小时预报", "一周预报", "雷达拼图")
    val fragments = ArrayList<Fragment>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions must stay below 3, the size of titles.
        return titles[position]
    }
}
