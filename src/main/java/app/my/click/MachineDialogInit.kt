/*
 * Wires the cancel and confirm buttons inside a dialog's rootCancel view for the machine screen;
 * confirm acts on the row at this position.
 */
package app.my.click

import android.view.View
import app.error.ClickDispatcher
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.ui.my.MyMachineActivity

class MachineDialogInit(
    private val activity: MyMachineActivity,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.findViewById<View>(com.hb.tbm.R.id.rootCancel)
        val root = view.findViewById<View>(com.hb.tbm.R.id.rootCancel)
        root?.let {
            // This ClickDispatcher comes from app.error, not the app.citypicker one that
            // ChooseCroplandDialogInit uses with the same code 15.
            it.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvCancel).setOnClickListener(ClickDispatcher(activity, 15))
            it.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvConfirm).setOnClickListener(MachineItemClickListener(activity, position))
        }
    }
}
