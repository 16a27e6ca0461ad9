package app.farm.work

import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment
import com.norsarel.libnetwork.model.FarmWorkDetailModel

/**
 * Shows each loaded page of farm-work offers in the fragment's list.
 */
class FarmWorkRefreshHandler(private val fragment: FarmWorkFragment) : (List<FarmWorkDetailModel>?) -> Unit {

    override fun invoke(rows: List<FarmWorkDetailModel>?) {
        fragment.showWorkPage(rows)
    }
}
