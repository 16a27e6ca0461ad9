package app.search.consult

import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the next page of article results for the search result list's pull-up (MultiCallback
 * kind 2); a null keyword searches for "".
 */
class LoadMoreSearchCoroutine(
    private val pageNum: Int?,
    private val keyword: String?,
    private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.searchArticleList(pageNum, keyword ?: "")
    }
}
