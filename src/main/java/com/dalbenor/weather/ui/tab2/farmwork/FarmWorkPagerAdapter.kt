/*
 * Supplies a view pager with the fragments list, titling each page from titles at the same index;
 * only the visible page's fragment is resumed.
 */
package com.dalbenor.weather.ui.tab2.farmwork

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

/**
 * 农事
 */
class FarmWorkPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var titles: List<String> = listOf("找农活", "找农机")
    var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * The page count follows fragments, so titles must have at least as many entries.
     */
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
