/*
 * Ends the supply fragment's pull-to-refresh from a load state kept in its dialog field; only an
 * error state finishes the refresh as failed, while null, empty and other states call
 * finishRefresh(100).
 */
package app.prinevan

import app.network.LoadState
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment

internal class SupplyRefreshCallback(
    private val fragment: PrineVanSupplyFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        fragment.dialog = it as LoadState?

        if (fragment.dialog == null || fragment.dialog!!.isEmpty()) {
            fragment.binding.pullToRefreshLayout.finishRefresh(100)
        } else if (fragment.dialog != null && fragment.dialog!!.isError()) {//失败
            fragment.binding.pullToRefreshLayout.finishRefresh(false)
        } else {
            fragment.binding.pullToRefreshLayout.finishRefresh(100)
        }
    }
}
