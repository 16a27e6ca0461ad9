/*
 * Uses the same rootCancel layout as CancelConfirmDialogBinder, but confirm starts the fragment's
 * loading-and-cancel-account step instead of logout, and cancel closes the dialog. If the view has
 * no rootCancel, no listener is set.
 */
package tab5.actions

import android.view.View
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab5.Tab5Fragment

class ConfirmCancelDialogBinder(private val fragment: Tab5Fragment) : (View) -> Unit {
    override fun invoke(holder: View) {
        holder.findViewById<View>(com.hb.tbm.R.id.rootCancel)?.let { rootCancel ->
            rootCancel.findViewById<TDTextView>(R.id.tvConfirm).setOnClickListener {
                fragment.showLoadingAndCancelAccount()
            }
            rootCancel.findViewById<TDTextView>(R.id.tvCancel).setOnClickListener {
                fragment.dismissCommonDialog()
            }
        }
    }
}
