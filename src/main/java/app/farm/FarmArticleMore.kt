package app.farm

import app.api.FarmApi
import app.network.ApiClient
import app.network.ValueHolder
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of a farm's articles (/farmIndex/app/farmArticleMore). The reply goes to
 * farmFlowL (FarmArticleMoreObserver), the page states to farmFlowM (ArticlePageStateCollector).
 */
class FarmArticleMore(
    private val page: Int,
    private val farmId: String,
    private val viewModel: FarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        toApiActionExecute<ArrayList<ArticleModel>>(ValueHolder(level = page)) {
            request = { ApiClient.instance.create(FarmApi::class.java).getFarmArticles(farmId, page) }
            onResponse = { viewModel.farmFlowL.emit(it) }
            onPage = { viewModel.farmFlowM.emit(it) }
        }
    }
}
