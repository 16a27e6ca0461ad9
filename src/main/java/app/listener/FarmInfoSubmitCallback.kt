package app.listener

import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.weather.ui.login.EditFarmInfoActivity

class FarmInfoSubmitCallback(
    private val activity: EditFarmInfoActivity,
) : Function1<List<CropModel>, Unit> {
    override fun invoke(list: List<CropModel>) {
        activity.cropList.clear()
        activity.cropList.addAll(list)
        ib.c_2.c().i(CropListEvent(activity.cropList))
        z.a_2.d().a("/register/home/peasant_activity").navigation()
    }
}
