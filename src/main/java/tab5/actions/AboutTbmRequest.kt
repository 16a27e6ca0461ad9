/*
 * Runs the aboutTbm call on TabApiService through toApiActionExecute and passes its response to
 * AboutTbmEmitter, so the payload reaches the view model's aboutTbmFlow.
 */
package tab5.actions

import app.api.TabApiService
import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.ApiClient
import kotlinx.coroutines.CoroutineScope

class AboutTbmRequest(private val viewModel: Tab5ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<String?> {
            request = { ApiClient.create<TabApiService>().aboutTbm() }
            // The type argument String? on toApiActionExecute must match the BaseModel<String?>
            // parameter that AboutTbmEmitter accepts.
            onResponse = AboutTbmEmitter(viewModel)::invoke
        }
    }
}
