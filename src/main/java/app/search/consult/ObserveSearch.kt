package app.search.consult

import com.norsarel.libnetwork.model.SearchModel
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel

// Refreshes the hot word list from each emitted model before handing it on
suspend fun SearchViewModel.observeSearch(onResult: (SearchModel?) -> Unit): Nothing =
    historyWords.collect {
        // Cleared first, so a null model or one with null hot leaves queryEvent empty.
        queryEvent.clear()
        it?.hot?.let { list -> queryEvent.addAll(list) }
        onResult(it)
    }
