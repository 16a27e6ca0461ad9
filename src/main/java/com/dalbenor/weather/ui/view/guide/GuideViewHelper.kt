/*
 * Highlights one target view with a GuideBuilder overlay that carries one empty SimpleComponent
 * and empty show and dismiss callbacks. Callers get an instance from inst, which stores the
 * activity in act, and then call showGuide, which shows the guide on that stored activity.
 */
package com.dalbenor.weather.ui.view.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.binioter.guideview.GuideBuilder
import com.dalbenor.weather.ui.SimpleComponent

@SuppressLint("StaticFieldLeak")
class GuideViewHelper {
    var act: Activity? = null
    fun test() {
    }

    fun showGuide(targetView: View) {
        // Sets the overlay alpha to 150, the highlight corner to 20 and the padding around the
        // target to 10.
        val builder = GuideBuilder()
            .setTargetView(targetView)
            .setAlpha(150)
            .setHighTargetCorner(20)
            .setHighTargetPadding(10)

        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
            }

            override fun onDismiss() {
            }
        })
        builder.addComponent(object : SimpleComponent() {
        })

        val guide = builder.createGuide()
        guide.show(act)

    }

    companion object {
        fun inst(activity: Activity?): GuideViewHelper {
            return GuideViewHelper().apply {
                this.act = activity
            }
        }
    }
}
