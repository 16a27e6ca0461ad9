package com.dalbenor.weather.ui.search.viewmodel

import com.dalbenor.lib_base.base.BaseViewModel
import app.network.LoadState
import com.ixdatia.android.arch.data.MutableObservableList
import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.ConsultSearchModel
import com.norsarel.libnetwork.model.SearchModel
import speech.SpeechHelper
import app.search.consult.delSearchHistoryClickCoroutine

/**
 * Each state field comes from its own newSuspendedState call.
 */
class SearchViewModel: BaseViewModel() {
  val hotWords = SpeechHelper.newSuspendedState<BaseModel<ArrayList<ArticleModel>>>()

  val historyWords = SpeechHelper.newSuspendedState<SearchModel?>()

  val suggestions = SpeechHelper.newSuspendedState<LoadState>()

  val searchState = SpeechHelper.newSuspendedState<String?>()

  /** The hot words, shown by HotSearchDelegate. */
  val queryEvent = MutableObservableList<String>()

  val errorState = SpeechHelper.newSuspendedState<ConsultSearchModel?>()

  /** Deletes the whole search history on the server; observeDelSearchCoroutine then clears the list. */
  fun clearSearchHistory() {
    launchUI { delSearchHistoryClickCoroutine("", this@SearchViewModel) }
  }
}
