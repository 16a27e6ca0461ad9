/*
 * Calls cancelAccount on TabApiService through toApiActionExecute and routes the response to
 * CancelAccountMsgEmitter, so cancelAccountFlow receives the message text and not the data.
 */
package tab5.actions

import app.api.TabApiService
import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.ApiClient
import kotlinx.coroutines.CoroutineScope

class CancelAccountRequest(private val viewModel: Tab5ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<String?> {
            request = { ApiClient.create<TabApiService>().cancelAccount() }
            onResponse = CancelAccountMsgEmitter(viewModel)::invoke
        }
    }
}
