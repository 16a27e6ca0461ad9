package app.tab3.coroutines

import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import app.network.RepositoryBuilder

internal class ExpertListRequestBlock(private val viewModel: Tab3ViewModel) : (RepositoryBuilder) -> Unit {

    /**
     * This only configures the builder; success and failure are both reported to viewModel, and no
     * page-state handler is set.
     */
    override operator fun invoke(scope: RepositoryBuilder) {
        scope.request = ExpertListRequest()
        scope.onResponse = ExpertDataListCollector(viewModel)
        scope.onError = ExpertDataListErrorCollector(viewModel)
    }
}
