/*
 * Sets the listeners on a settings dialog's cancel and confirm buttons. Cancel opens the settings
 * handler with 3, and confirm triggers the switch handler with 2.
 */
package app.my.click

import android.view.View
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.ui.my.MySystemSetActivity

class SystemSetDialogInit(
    private val activity: MySystemSetActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A missing rootCancel leaves both buttons without listeners.
        val root = view.findViewById<View?>(com.hb.tbm.R.id.rootCancel)
        root?.let {
            it.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvCancel).setOnClickListener(SystemSetSettingsClickListener(activity, 3))
            it.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvConfirm).setOnClickListener(SystemSetSwitchClickListener(activity, 2))
        }
    }
}
