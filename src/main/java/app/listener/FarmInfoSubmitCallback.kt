/*
 * Takes the submitted crops, makes them the content of the activity's cropList, posts that list as
 * a sticky CropListEvent, and then navigates to the peasant registration route.
 */
package app.listener

import com.alibaba.android.arouter.launcher.ARouter
import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.weather.ui.login.EditFarmInfoActivity
import org.greenrobot.eventbus.EventBus

class FarmInfoSubmitCallback(
    private val activity: EditFarmInfoActivity,
) : Function1<List<CropModel>, Unit> {
    override fun invoke(list: List<CropModel>) {
        // Clearing first replaces the list instead of appending. The event holds this same list
        // object, so later edits to cropList are visible through it.
        activity.cropList.clear()
        activity.cropList.addAll(list)
        // sticky: the crop picker subscribes only once it has opened
        EventBus.getDefault().postSticky(CropListEvent(activity.cropList))
        ARouter.getInstance().build("/register/home/peasant_activity").navigation()
    }
}
