package com.dalbenor.weather.widget.image.nineGrid

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.dalbenor.weather.R
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * The look of the app's image picker (the nine-grid choosers).
 */
object NineGridChooseHelper {

    /**
     * A white title and status bar with dark text, and the app's green for the select button.
     */
    @JvmStatic
    fun setupStyle(context: Context, style: PictureSelectorStyle?) {
        style ?: return
        val green = ContextCompat.getColor(context, R.color.main_tab_text_color)
        style.titleBarStyle = TitleBarStyle().apply {
            titleBackgroundColor = Color.WHITE
            titleTextColor = Color.BLACK
        }
        style.selectMainStyle = SelectMainStyle().apply {
            statusBarColor = Color.WHITE
            isDarkStatusBarBlack = true
            selectTextColor = green
        }
    }
}
