package app.prinevan

import app.network.LoadState
import com.dalbenor.weather.ui.tab2.market.PrineVanDemandFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class DemandRefreshCallback(
    private val fragment: PrineVanDemandFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        // The load state is kept in the fragment's filterPicker field. Only an error state ends
        // the refresh as failed; null, empty and any other state finish with 100.
        fragment.filterPicker = it as LoadState?

        if (fragment.filterPicker == null || fragment.filterPicker!!.isEmpty()) {
            fragment.getBinding().pullToRefreshLayout.finishRefresh(100)
        } else if (fragment.filterPicker != null && fragment.filterPicker!!.isError()) {//失败
            fragment.getBinding().pullToRefreshLayout.finishRefreshFailed()
        } else {
            fragment.getBinding().pullToRefreshLayout.finishRefresh(100)
        }
    }
}
