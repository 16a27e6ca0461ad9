package app.tab3.coroutines

import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import app.network.RepositoryBuilder

internal class MoreExpertDataListBlock(
    private val type: Int?,
    private val page: Int,
    private val keyword: String?,
    private val longitude: String?,
    private val latitude: String?,
    private val viewModel: Tab3ViewModel,
) : (RepositoryBuilder) -> Unit {

    /**
     * Failures are dropped by NoOpCollector; load state goes to weatherFlowA, rows to
     * farmExpertDetail.
     */
    override operator fun invoke(scope: RepositoryBuilder) {
        scope.request = MoreExpertListRequest(type, page, keyword, longitude, latitude)
        scope.onResponse = MoreExpertListAppender(viewModel, page)
        scope.onPage = MoreExpertFlowEmitter(viewModel)
        scope.onError = NoOpCollector()
    }
}
