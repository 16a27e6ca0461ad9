/*
 * Puts a Material BadgeDrawable on a view and sets its number. The drawable is created once,
 * cached in the view's tag under R.id.badge_drawable and reused on later calls. createDefaultBadge
 * applies the colors and takes the offsets from dimension resources.
 */
package com.dalbenor.weather.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.dalbenor.weather.R

fun View.showBadge(
    number: Int,
    @ColorInt bgColor: Int = resources.getColor(R.color.color_badge),
    @ColorInt textColor: Int = Color.WHITE,
) {
    // Colors apply only when the badge is first created; later calls with other colors change just
    // the number.
    var badgeDrawable = getTag(R.id.badge_drawable)
    if (badgeDrawable == null) {
        badgeDrawable = context.createDefaultBadge(bgColor, textColor)
        setTag(R.id.badge_drawable, badgeDrawable)
        // Attaching is posted to the view's message queue, so it runs later; the number below is
        // set on the cached drawable at once.
        post {
            BadgeUtils.attachBadgeDrawable(badgeDrawable as BadgeDrawable, this)
        }
    }
    (badgeDrawable as BadgeDrawable).number = number
}

private fun Context.createDefaultBadge(
    @ColorInt bgColor: Int = getColor(R.color.color_badge),
    @ColorInt textColor: Int = Color.WHITE,
): BadgeDrawable {
    return BadgeDrawable.create(this).also {
        it.backgroundColor = bgColor
        it.badgeTextColor = textColor
        it.verticalOffset =
            resources.getDimensionPixelOffset(R.dimen.badge_text_vertical_edge_offset)
        it.horizontalOffset =
            resources.getDimensionPixelOffset(R.dimen.badge_text_horizontal_edge_offset)
    }
}
