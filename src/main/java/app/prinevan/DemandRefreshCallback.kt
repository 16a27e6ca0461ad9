package app.prinevan

import app.network.LoadState
import com.dalbenor.weather.ui.tab2.market.PrineVanDemandFragment

internal class DemandRefreshCallback(
    private val fragment: PrineVanDemandFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // The load state is kept in the fragment's loadState field. Only an error state ends
        // the refresh as failed; null, empty and any other state finish with 100.
        fragment.loadState = it as LoadState?

        if (fragment.loadState == null || fragment.loadState!!.isEmpty()) {
            fragment.binding.pullToRefreshLayout.finishRefresh(100)
        } else if (fragment.loadState != null && fragment.loadState!!.isError()) {//失败
            fragment.binding.pullToRefreshLayout.finishRefresh(false)
        } else {
            fragment.binding.pullToRefreshLayout.finishRefresh(100)
        }
    }
}
