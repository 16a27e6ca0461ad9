/*
 * Fills a dialog that asks for the location permission: it sets the message text and wires the
 * confirm, cancel and close controls to the Tab1Fragment's settings and dismissal methods, running
 * as a function on the dialog's root view.
 */
package app.weather.entrance

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.ui.tab1.Tab1Fragment

/**
 * Initializes the location permission dialog content, click listeners, and close behavior.
 */
class PermissionDialogInitializer(
    private val fragment: Tab1Fragment,
) : (View) -> Unit {

    override fun invoke(root: View) {
        // If the root lacks the rootChangeArea container, nothing is set up.
        val rootChangeArea = root.findViewById<View>(com.hb.tbm.R.id.rootChangeArea) ?: return

        // Each view is looked up with a safe call, so a missing one is skipped without stopping
        // the rest.
        rootChangeArea.findViewById<TextView>(com.dalbenor.weather.R.id.tv_title)?.apply {
            text = Html.fromHtml("未获取到定位权限,请在手机设置中开启权限")
        }
        rootChangeArea.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvConfirm)?.setOnClickListener {
            fragment.jumpAppSetting()
        }
        rootChangeArea.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvCancel)?.setOnClickListener {
            fragment.closeDialog()
        }
        rootChangeArea.findViewById<ImageView>(com.dalbenor.weather.R.id.ivAreaClose)?.setOnClickListener {
            fragment.close()
        }
    }
}
