/*
 * Marks page indicators as ViewPager page-change listeners without adding methods of its own.
 */
package com.dalbenor.weather.widget.indicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
}
