/*
 * Confirms the picked village on the map screen. It copies the village's vcode and vname into the
 * activity's questionMap as groupid and groupname. It then returns questionMap as the "data" extra
 * with RESULT_OK and finishes the activity.
 */
package app.listener

import android.app.Activity
import android.content.Intent
import com.norsarel.libnetwork.model.VillageInfo
import com.dalbenor.weather.ui.login.MapSelectPointActivity

class MapSelectPointConfirmHandler(
    private val activity: MapSelectPointActivity,
) : Function1<VillageInfo?, Unit> {
    override fun invoke(info: VillageInfo?) {
        // Precondition: both questionMap and info are non-null here, because the !! operators
        // throw otherwise.
        val data = activity.questionMap!!
        data.groupid = info!!.vcode
        data.groupname = info.vname
        val intentData = activity.questionMap!!
        val intent = Intent()
        intent.putExtra("data", intentData)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
