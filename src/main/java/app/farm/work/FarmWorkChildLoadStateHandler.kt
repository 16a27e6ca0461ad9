package app.farm.work

import app.network.LoadState
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment

/**
 * Keeps the last page state of the machine-work list in typeSheet and ends the refresh or
 * load-more it belongs to.
 */
class FarmWorkChildLoadStateHandler(private val fragment: FarmWorkFragment) : (LoadState?) -> Unit {

    override fun invoke(state: LoadState?) {
        fragment.typeSheet = state
        fragment.finishPageLoad(state)
    }
}
