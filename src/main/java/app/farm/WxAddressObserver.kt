package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.WXAddress
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the address loaded by WxAddressCoroutine; each successful address reaches callback.
 */
class WxAddressObserver(
    private val viewModel: FarmViewModel,
    private val callback: (WXAddress?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowJ.collectData(callback)
    }
}
