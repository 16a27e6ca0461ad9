/*
 * Sets up one expert-list page load. The request picks its endpoint by from, and only 0 sends
 * groupId. Page 1 clears farmExpertDetail before adding, while later pages append. LoadState goes
 * to weatherFlowA, and errors are dropped.
 */
package app.tab3.coroutines

import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import app.network.RepositoryBuilder
import com.norsarel.libnetwork.model.FarmExpert

internal class MoreExpertDataListBlock(
    private val from: Int?,
    private val page: Int,
    private val cropId: String?,
    private val groupId: String?,
    private val key: String?,
    private val viewModel: Tab3ViewModel,
) : (RepositoryBuilder<List<FarmExpert>, Any?>) -> Unit {

    override operator fun invoke(scope: RepositoryBuilder<List<FarmExpert>, Any?>) {
        scope.request = MoreExpertListRequest(from, page, cropId, groupId, key)
        scope.onResponse = MoreExpertListAppender(viewModel, page)
        scope.onPage = MoreExpertFlowEmitter(viewModel)
        scope.onError = NoOpCollector()
    }
}
