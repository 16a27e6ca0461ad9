package com.dalbenor.weather.ui.search.viewmodel

import com.dalbenor.lib_base.base.BaseViewModel
import app.observable.ObservableArrayList
import speech.SpeechHelper
import va.t_2

/**
 * Each state field comes from its own newSuspendedState call; if the cast to t_2 fails,
 * construction throws.
 */
class SearchViewModel: BaseViewModel() {
  val hotWords = SpeechHelper.newSuspendedState() as t_2

  val historyWords = SpeechHelper.newSuspendedState() as t_2

  val suggestions = SpeechHelper.newSuspendedState() as t_2

  val searchState = SpeechHelper.newSuspendedState() as t_2

  val queryEvent = ObservableArrayList<String>()

  val errorState = SpeechHelper.newSuspendedState() as t_2
}
