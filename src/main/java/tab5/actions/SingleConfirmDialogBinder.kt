/*
 * Binds a one-button dialog: inside rootCancel only the confirm button gets a listener, and it
 * just closes the dialog through the fragment. Layouts without rootCancel stay unbound.
 */
package tab5.actions

import android.view.View
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab5.Tab5Fragment

class SingleConfirmDialogBinder(private val fragment: Tab5Fragment) : (View) -> Unit {
    override fun invoke(holder: View) {
        holder.findViewById<View>(com.hb.tbm.R.id.rootCancel)?.let { view ->
            view.findViewById<TDTextView>(R.id.tvConfirm).setOnClickListener {
                fragment.dismissCommonDialog()
            }
        }
    }
}
