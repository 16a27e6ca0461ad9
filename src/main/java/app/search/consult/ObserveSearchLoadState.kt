/*
 * Relays each suggestions state to onState; it never returns normally.
 */
package app.search.consult

import app.network.LoadState
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel

suspend fun SearchViewModel.observeSearchLoadState(onState: (LoadState) -> Unit): Nothing =
    suggestions.collect { onState(it) }
