/*
 * Starts the city group request by passing toApiActionExecute a block that gives the
 * RepositoryBuilder a fetcher, a collector bound to the view model, and an error action.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import kotlinx.coroutines.CoroutineScope
import app.network.RepositoryBuilder
import com.norsarel.libnetwork.model.CityModel

class CityGroupData(
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        toApiActionExecute(CityGroupDataBlock(viewModel))
    }

    class CityGroupDataBlock(
        private val viewModel: Tab3ViewModel
    ) : (RepositoryBuilder<List<CityModel>?, Any?>) -> Unit {
        override fun invoke(builder: RepositoryBuilder<List<CityModel>?, Any?>) {
            builder.request = CityGroupFetcher()
            builder.onResponse = CityGroupCollector(viewModel)
            // Errors go to CityGroupNoopCollector, whose invoke has an empty body, so a failure
            // leaves the view model unchanged.
            builder.onError = { CityGroupNoopCollector()(it) }
        }
    }
}
