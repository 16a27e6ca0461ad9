package com.dalbenor.weather.ui.ask

import ask.viewmodel.AskTypeListCoroutine
import com.dalbenor.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The quick-ask page: the question types to pick from and the result of publishing a question.
 */
class AskViewModel : BaseViewModel() {

    /** The question types (AskTypeListCoroutine). */
    val answerFlow = MutableSharedFlow<ArrayList<String>>()

    /** The id of each question published (CreateAskCoroutine). */
    val consultFlow = MutableSharedFlow<String>()

    /** The question type picked, sent as the question's crop. */
    var cropId: String = ""

    fun loadAskTypes() = launchUI { AskTypeListCoroutine(this@AskViewModel)() }
}
