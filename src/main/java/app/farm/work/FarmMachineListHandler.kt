package app.farm.work

import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment
import com.norsarel.libnetwork.model.FarmMachineDetailModel

/**
 * Shows each loaded page of machine-work offers in the fragment's list, whose rows are
 * FarmWorkDetailModel.
 */
class FarmMachineListHandler(private val fragment: FarmWorkFragment) : (List<FarmMachineDetailModel>?) -> Unit {

    override fun invoke(rows: List<FarmMachineDetailModel>?) {
        fragment.showWorkPage(rows?.map { it.toWorkDetail() })
    }
}
