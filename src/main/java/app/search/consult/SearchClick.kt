/*
 * Records a click on keyword via UpdateApiService and emits the response data to historyWords for
 * observeSearch.
 */
package app.search.consult

import app.api.UpdateApiService
import app.network.ApiClient
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel

suspend fun SearchViewModel.searchClick(keyword: String) {
    toApiActionExecute {
        request = {
            ApiClient.instance.create(UpdateApiService::class.java).recordClick(text = keyword)
        }
        // A null response emits null, so observeSearch clears queryEvent and passes null on.
        onResponse = {
            historyWords.emit(it?.data)
        }
    }
}
