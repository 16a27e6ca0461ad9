/*
 * Wires a common dialog's two buttons when the given view contains rootCancel: cancel closes the
 * dialog, and confirm hands over to the fragment's loading-and-logout step. A view without
 * rootCancel is left unbound.
 */
package tab5.actions

import android.view.View
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab5.Tab5Fragment

class CancelConfirmDialogBinder(private val fragment: Tab5Fragment) : (View) -> Unit {
    override fun invoke(holder: View) {
        holder.findViewById<View>(com.hb.tbm.R.id.rootCancel)?.let { rootCancel ->
            rootCancel.findViewById<TDTextView>(R.id.tvCancel).setOnClickListener {
                fragment.dismissCommonDialog()
            }
            rootCancel.findViewById<TDTextView>(R.id.tvConfirm).setOnClickListener {
                fragment.showLoadingAndLogout()
            }
        }
    }
}
