/*
 * Shows short messages to the user. showToast delegates to the picture library's ToastUtils, while
 * show builds a centered Toast whose view comes from createTextToastView: a light rounded
 * background, 16 by 12 dp padding and black 15 sp text. dp2px converts dp to pixels using the
 * display density, and every path needs App.appContext to be set.
 */
package com.dalbenor.lib_base.util

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App

object Tips {
    fun  showToast(message: String){
        ToastUtils.showToast(App.appContext, message)
    }
    
    /**
     * 普通 toast 提示
     * @param message 文案
     * @param duration 展示时长
     */
    @JvmOverloads
    fun show(message: String, @Toast.Duration duration: Int = Toast.LENGTH_SHORT) {
        val toast = Toast(App.appContext)
        toast.setDuration(duration)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = createTextToastView(message)
        toast.show()
    }

    /**
     * 创建纯文本样式
     */
    private fun createTextToastView(message: String): FrameLayout? {
        // dp2px runs first here and throws when appContext is null, so the null-safe layout calls
        // below never see a null context.
        val rc = dp2px(6F).toFloat()
        // Eight values give the x and y radius for each of the four corners, all 6 dp.
        val outerR = floatArrayOf(rc, rc, rc, rc, rc, rc, rc, rc)
        val rr = RoundRectShape(outerR, null, null)
        val shapeDrawable = ShapeDrawable(rr)
        // Alpha 225 of 255 makes the light gray background slightly translucent.
        shapeDrawable.paint.color = Color.argb(225, 240, 240, 240)
        shapeDrawable.paint.style = Paint.Style.FILL
        shapeDrawable.paint.isAntiAlias = true
        shapeDrawable.paint.flags = Paint.ANTI_ALIAS_FLAG

        val layout: FrameLayout?
        layout = App.appContext?.let { FrameLayout(it) }
        val lp = ViewGroup.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layout?.layoutParams = lp
        layout?.setPadding(dp2px(16F), dp2px(12F), dp2px(16F), dp2px(12F))
        layout?.background = shapeDrawable


        val toastMessage = TextView(App.appContext)
        toastMessage.layoutParams = FrameLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        toastMessage.textSize = 15f
        toastMessage.text = message
        // Adds 4 dp between lines, and the multiplier of 1 leaves the normal spacing unscaled.
        toastMessage.setLineSpacing(dp2px(4f).toFloat(), 1f) // 设置行间距
        toastMessage.setTextColor(Color.BLACK)
        layout?.addView(toastMessage)
        return layout
    }

    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val density = App.appContext?.resources?.displayMetrics?.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 6 dp at density 2.75 gives
        // 16.5 + 0.5 = 17; a null anywhere in the context-to-density chain throws through !!.
        return (dpValue * density!! + 0.5f).toInt()
    }
}
