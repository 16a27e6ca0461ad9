/*
 * Subclasses FragmentStateAdapter for ViewPager2, with a protected constructor and final overrides
 * of createFragment and getItemCount.
 */
package com.ke.mvvm.base.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPager2Adapter protected constructor() : FragmentStateAdapter(null as Fragment) {
    final override fun createFragment(position: Int): Fragment {
        throw NullPointerException()
    }

    final override fun getItemCount(): Int {
        throw NullPointerException()
    }
}
