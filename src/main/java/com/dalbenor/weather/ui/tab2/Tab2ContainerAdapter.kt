/*
 * Serves a ViewPager2 from a list of fragments built ahead of time. createFragment returns the
 * stored instance at that index, and the count follows the list's size.
 */
package com.dalbenor.weather.ui.tab2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class Tab2ContainerAdapter(
    activity: FragmentActivity,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
