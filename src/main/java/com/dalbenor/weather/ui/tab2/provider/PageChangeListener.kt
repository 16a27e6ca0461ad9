package com.dalbenor.weather.ui.tab2.provider

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dalbenor.weather.ui.tab1.MainTab1MixModel

/**
 * Shows the update time of the forecast page selected in the farm forecast card: page 0 (hourly)
 * the model's subtitle, page 1 (daily) its source, as Tab2Fragment fills them.
 */
class PageChangeListener(
    private val tvTodayUpdate: TextView,
    private val model: MainTab1MixModel?,
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                tvTodayUpdate.visibility = View.VISIBLE
                tvTodayUpdate.text = model?.subtitle
            }
            1 -> {
                tvTodayUpdate.visibility = View.VISIBLE
                tvTodayUpdate.text = model?.source
            }
        }
    }
}
