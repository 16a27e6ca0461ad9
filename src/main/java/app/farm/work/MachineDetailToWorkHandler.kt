package app.farm.work

import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkDetailActivity
import com.norsarel.libnetwork.model.FarmMachineDetailModel

/**
 * Fills the detail screen from a loaded machine-work detail, carried over into the farm-work
 * fields the screen shows.
 */
class MachineDetailToWorkHandler(private val activity: FarmWorkDetailActivity) : (FarmMachineDetailModel?) -> Unit {

    override fun invoke(detail: FarmMachineDetailModel?) {
        FarmWorkDetailActivity.bindDetail(activity, detail?.toWorkDetail())
    }
}
