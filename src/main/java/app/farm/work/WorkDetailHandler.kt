package app.farm.work

import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkDetailActivity
import com.norsarel.libnetwork.model.FarmWorkDetailModel

/**
 * Fills the detail screen from a loaded farm-work detail.
 */
class WorkDetailHandler(private val activity: FarmWorkDetailActivity) : (FarmWorkDetailModel?) -> Unit {

    override fun invoke(detail: FarmWorkDetailModel?) {
        FarmWorkDetailActivity.bindDetail(activity, detail)
    }
}
