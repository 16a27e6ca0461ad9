/*
 * Fills one publish-menu cell from its option label by picking an icon, setting the text and
 * attaching the shared feedback click listener.
 */
package app.listeners

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hb.tbm.R

/** 适配器绑定回调：绑定发布选项条目数据和点击事件 */
object ConsultItemBinder : (View, String) -> Unit {
    override fun invoke(view: View, item: String) {
        // Only the exact label 农情反馈 gets the dynamic icon; any other label gets the ask icon.
        if (item == "农情反馈") {
            view.findViewById<ImageView>(R.id.ivPublishImage)?.setImageResource(R.drawable.icon_publish_dynamic)
        } else {
            view.findViewById<ImageView>(R.id.ivPublishImage)?.setImageResource(R.drawable.icon_publish_ask)
        }
        view.findViewById<TextView>(R.id.tvPublishName)?.text = item
        view.findViewById<View>(R.id.vContainer)?.tag = item
        view.findViewById<View>(R.id.vContainer)?.setOnClickListener(NavClickListener.FEEDBACK)
    }
}
