/*
 * Starts the expert list request by handing an ExpertListRequestBlock built on viewModel to
 * toApiActionExecute.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

internal class ExpertDataListLoader(private val viewModel: Tab3ViewModel) {

    suspend fun load() {
        toApiActionExecute(ExpertListRequestBlock(viewModel))
    }
}
