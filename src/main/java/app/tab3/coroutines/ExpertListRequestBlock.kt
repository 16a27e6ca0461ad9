/*
 * Sets the request, response and error handlers on a RepositoryBuilder for the consult list; the
 * response and error handlers write to viewModel.
 */
package app.tab3.coroutines

import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import app.network.RepositoryBuilder
import com.norsarel.libnetwork.model.ConsultModel

internal class ExpertListRequestBlock(private val viewModel: Tab3ViewModel) : (RepositoryBuilder<ConsultModel, Any?>) -> Unit {

    override operator fun invoke(scope: RepositoryBuilder<ConsultModel, Any?>) {
        // Each lambda builds a new object on every run, so no state carries over between calls.
        scope.request = { ExpertDataListRequest()() }
        scope.onResponse = { ExpertDataResultHandler(viewModel)(it) }
        scope.onError = { ExpertDataErrorHandler(viewModel)(it) }
    }
}
