package app.listener

import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.weather.ui.login.PeasantPerfectActivity
import ib.c_2
import com.alibaba.android.arouter.launcher.ARouter

class PeasantPerfectListener(val activity: PeasantPerfectActivity) : (List<CropModel>) -> Unit {

    override fun invoke(crop: List<CropModel>) {
        // The list is refilled in place, so the posted event carries the same list the activity
        // keeps.
        activity.cropList.clear()
        activity.cropList.addAll(crop)
        c_2.c().i(CropListEvent(activity.cropList))

        ARouter.getInstance().build("/register/home/peasant_activity").navigation()
    }

}
