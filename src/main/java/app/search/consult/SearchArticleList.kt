/*
 * Fetches one page of articles matching keyword from SearchArticleApi, emitting response data to
 * hotWords.
 */
package app.search.consult

import app.api.SearchArticleApi
import app.network.ApiClient
import app.network.ValueHolder
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel

suspend fun SearchViewModel.searchArticleList(page: Int?, keyword: String) {
    toApiActionExecute(ValueHolder(page, 10012)) {
        request = {
            ApiClient.instance.create(SearchArticleApi::class.java)
                .searchArticle(keyword, page)
        }
        onResponse = { hotWords.emit(it) }
        // Paging states go to suggestions, where observeSearchLoadState picks them up.
        onPage = { suggestions.emit(it) }
    }
}
