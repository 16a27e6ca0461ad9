/*
 * Gives a SwipeRefreshLayout a default size, five spinner colors and a progress background color,
 * and ends a refresh with a delay.
 */
package com.dalbenor.weather.widget

import android.graphics.Color
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalbenor.weather.R

fun SwipeRefreshLayout.setDefaultTheme() {
    setSize(SwipeRefreshLayout.DEFAULT)
    setColorSchemeColors(
        Color.WHITE,
        Color.GREEN,
        Color.RED,
        Color.YELLOW,
        Color.BLUE
    )
    setProgressBackgroundColorSchemeResource(R.color.color_00C853)
}

fun SwipeRefreshLayout.finishRefresh() {
    // isRefreshing is cleared 1000 ms after the call, so the spinner stays visible for that
    // second.
    postDelayed({
        isRefreshing = false
    }, 1000)
}
