package app.farm

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.WXAddress
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the WeChat mini-program address (/xcx/getXcxAddress). The reply goes to farmFlowJ, read by
 * WxAddressObserver.
 */
class WxAddressCoroutine(private val viewModel: FarmViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<WXAddress> {
            request = { ApiClient.instance.create(FarmApi::class.java).getWxAddress() }
            onResponse = { viewModel.farmFlowJ.emit(it) }
        }
    }
}
