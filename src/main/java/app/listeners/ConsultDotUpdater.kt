/*
 * Shows the bottom consult dot on the activity's binding whenever any ConsultModel count is
 * positive.
 */
package app.listeners

import android.view.View
import com.norsarel.libnetwork.model.ConsultModel
import com.dalbenor.weather.MainActivity

/** 回调：更新底部咨询红点 */
class ConsultDotUpdater(private val activity: MainActivity) : (ConsultModel) -> Unit {
    override fun invoke(it: ConsultModel) {
        // Example: imCount 0, quickCount 0, message 3 shows the dot; all three at zero hides it.
        if (it.imCount > 0 || it.quickCount > 0 || it.message > 0) {
            activity.mDataBinding.bottom.tvMyConsultDot.visibility = View.VISIBLE
        } else {
            activity.mDataBinding.bottom.tvMyConsultDot.visibility = View.GONE
        }
    }
}
