package model

import androidx.annotation.DrawableRes

/**
 * One entry of a market-home section: an icon and its title.
 */
data class TabItem(@DrawableRes val iconRes: Int, val title: String)
