package app.farm.work

import app.network.LoadState
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment

/**
 * Keeps the last page state of the farm-work list in areaSheet and ends the refresh or load-more
 * it belongs to.
 */
class FarmWorkLoadStateHandler(private val fragment: FarmWorkFragment) : (LoadState?) -> Unit {

    override fun invoke(state: LoadState?) {
        fragment.areaSheet = state
        fragment.finishPageLoad(state)
    }
}
