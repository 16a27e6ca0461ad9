package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.ArticleModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the article pages loaded by FarmArticleMore; each successful page reaches callback.
 */
class FarmArticleMoreObserver(
    private val viewModel: FarmViewModel,
    private val callback: (ArrayList<ArticleModel>?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowL.collectData(callback)
    }
}
