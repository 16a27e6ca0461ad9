/*
 * Wires the cancel and confirm buttons inside a dialog's rootCancel view for the cropland-choice
 * screen. Cancel goes to ClickDispatcher code 15, and confirm goes to CropItemClickListener for
 * this position with argument 1.
 */
package app.my.click

import android.view.View
import app.citypicker.ClickDispatcher
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.ui.my.MyCroplandChooseActivity

class ChooseCroplandDialogInit(
    private val activity: MyCroplandChooseActivity,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val root = view.findViewById<View>(com.hb.tbm.R.id.rootCancel)
        // If rootCancel is absent, neither button gets a listener.
        root?.let {
            it.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvCancel).setOnClickListener(ClickDispatcher(activity, 15))
            it.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvConfirm).setOnClickListener(CropItemClickListener(activity, position, 1))
        }
    }
}
