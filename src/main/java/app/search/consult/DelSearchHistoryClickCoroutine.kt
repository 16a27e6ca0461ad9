/*
 * Sends a request to delete the search history for a keyword and emits the response message into
 * the view model's searchState, where observeDelSearchCoroutine picks it up.
 */
package app.search.consult

import app.api.UpdateApiService
import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel
import app.network.ApiClient
import com.norsarel.libnetwork.repository.toApiActionExecute

internal suspend fun delSearchHistoryClickCoroutine(
    keyword: String,
    viewModel: SearchViewModel,
) {
    toApiActionExecute<String> {
        request = {
            ApiClient.instance.create(UpdateApiService::class.java)
                .deleteSearchHistory(keyword)
        }
        // A null response emits null rather than skipping the emit.
        onResponse = {
            viewModel.searchState.emit(it?.msg)
        }
    }
}
