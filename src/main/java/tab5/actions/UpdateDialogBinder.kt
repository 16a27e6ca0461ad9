/*
 * Fills the upgrade dialog from an optional update model and wires its buttons. Nothing is bound
 * unless the view contains rootUpgradeVersion.
 */
package tab5.actions

import android.text.Html
import android.view.View
import android.widget.TextView
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.lib_base.model.UpdateModel
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab5.Tab5Fragment

class UpdateDialogBinder(private val updateModel: UpdateModel?, private val fragment: Tab5Fragment) : (View) -> Unit {
    override fun invoke(holder: View) {
        holder.findViewById<View>(com.hb.tbm.R.id.rootUpgradeVersion)?.let { rootUpgradeVersion ->
            rootUpgradeVersion.findViewById<TDTextView>(R.id.tvVersionName).text = updateModel?.versionname
            rootUpgradeVersion.findViewById<TextView>(R.id.tvVersionDes).text =
                Html.fromHtml(updateModel?.message ?: "")
            rootUpgradeVersion.findViewById<TextView>(R.id.tvVersionCancel).setOnClickListener {
                fragment.dismissCommonDialog()
            }
            rootUpgradeVersion.findViewById<TDTextView>(R.id.tvVersionConfirm).setOnClickListener {
                // The update is handed over before the dialog closes, and the model is passed even
                // when it is null.
                fragment.handleUpdateAction(updateModel)
                fragment.dismissCommonDialog()
            }
        }
    }
}
