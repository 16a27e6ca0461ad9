/*
 * Pushes the given state into suggestions, reaching observeSearchLoadState's callback.
 */
package app.search.consult

import app.network.LoadState
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel

suspend fun SearchViewModel.searchConsultError(state: LoadState) = suggestions.emit(state)
