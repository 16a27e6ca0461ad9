package com.dalbenor.weather.ui.search.viewmodel

import com.dalbenor.lib_base.base.BaseViewModel
import app.network.LoadState
import app.observable.ObservableArrayList
import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.ConsultSearchModel
import com.norsarel.libnetwork.model.SearchModel
import speech.SpeechHelper

/**
 * Each state field comes from its own newSuspendedState call.
 */
class SearchViewModel: BaseViewModel() {
  val hotWords = SpeechHelper.newSuspendedState<BaseModel<ArrayList<ArticleModel>>>()

  val historyWords = SpeechHelper.newSuspendedState<SearchModel?>()

  val suggestions = SpeechHelper.newSuspendedState<LoadState>()

  val searchState = SpeechHelper.newSuspendedState<String?>()

  val queryEvent = ObservableArrayList<String>()

  val errorState = SpeechHelper.newSuspendedState<ConsultSearchModel?>()
}
