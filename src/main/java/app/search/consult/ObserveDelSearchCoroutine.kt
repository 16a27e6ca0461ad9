/*
 * Collects the view model's searchState flow, which delSearchHistoryClickCoroutine feeds, and
 * calls the success callback with each message as its receiver.
 */
package app.search.consult

import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel

internal suspend fun observeDelSearchCoroutine(
    viewModel: SearchViewModel,
    success: String?.() -> Unit
) {
    viewModel.searchState.collect {
        success.invoke(it)
    }
}
