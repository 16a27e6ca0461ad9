/*
 * Wires the cancel and confirm buttons inside a dialog's rootCancel view for the cropland screen.
 * Cancel uses CropClickListener with 1, and confirm uses CropItemClickListener for this position.
 */
package app.my.click

import android.view.View
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.ui.my.MyCroplandActivity

class CroplandDialogInit(
    private val activity: MyCroplandActivity,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val root = view.findViewById<View>(com.hb.tbm.R.id.rootCancel)
        root?.let {
            it.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvCancel).setOnClickListener(CropClickListener(activity, 1))
            // The trailing 0 differs from the 1 that ChooseCroplandDialogInit passes to the same
            // listener type.
            it.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvConfirm).setOnClickListener(CropItemClickListener(activity, position, 0))
        }
    }
}
