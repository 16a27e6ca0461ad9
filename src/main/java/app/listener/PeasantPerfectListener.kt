/*
 * Stores the crops that were handed in on the activity, posts them as a sticky event and opens the
 * peasant home route.
 */
package app.listener

import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.weather.ui.login.PeasantPerfectActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus

class PeasantPerfectListener(val activity: PeasantPerfectActivity) : (List<CropModel>) -> Unit {

    override fun invoke(crop: List<CropModel>) {
        // The incoming list replaces any crops held from earlier rather than adding to them.
        activity.cropList.clear()
        activity.cropList.addAll(crop)
        // sticky: the crop picker subscribes only once it has opened
        EventBus.getDefault().postSticky(CropListEvent(activity.cropList))

        ARouter.getInstance().build("/register/home/peasant_activity").navigation()
    }

}
