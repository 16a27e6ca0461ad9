/*
 * Supplies an Html.ImageGetter that loads each image in an HTML-rendered TextView asynchronously
 * and scales it to the view's usable width. The getter returns an empty LevelListDrawable at once.
 * When the bitmap arrives, the drawable gets a level holding it and new bounds, and the TextView
 * is refreshed.
 */
package com.dalbenor.lib_base.util

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView

import com.dalbenor.lib_base.image.ImageLoader

object HtmlUtil {

    /**
     * 获取TextView的ImageGetter用于显示图片
     *
     * @param tvContainer 显示目标TextView
     * @param act 用于加载图片和获取屏幕宽度的Activity
     * @return 按TextView可用宽度等比缩放图片的ImageGetter
     */
    fun getTextViewImageGetter(tvContainer: TextView, act: Activity): Html.ImageGetter {
        // The placeholder is returned before loading finishes, so the text first lays out without
        // the image.
        return Html.ImageGetter { source ->
            val mDrawable = LevelListDrawable()
            val windowsWidth =
                (act.windowManager.defaultDisplay.width - tvContainer.paddingLeft - tvContainer.paddingRight).toDouble()
            ImageLoader.getInstance().loadBitmap(act, source) { resource ->
                val d = BitmapDrawable(resource)
                mDrawable.addLevel(1, 1, d)
                // Keeps the aspect ratio: a 400×200 bitmap in a 1000 px width gives height 0.5 ×
                // 1000 = 500.
                val scale = resource.height.toDouble() / resource.width
                val imgHeight = (scale * windowsWidth).toInt()
                val imgWidth = windowsWidth.toInt()
                mDrawable.setBounds(0, 0, imgWidth, imgHeight)
                mDrawable.level = 1
                tvContainer.invalidate()
                // Reassigning the same text makes the TextView lay out again and pick up the
                // drawable's new bounds.
                tvContainer.text = tvContainer.text
            }
            mDrawable
        }
    }

}
