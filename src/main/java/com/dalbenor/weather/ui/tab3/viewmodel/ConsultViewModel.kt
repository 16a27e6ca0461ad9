package com.dalbenor.weather.ui.tab3.viewmodel

import app.consult.flow.ExpertInfoCoroutine
import app.consult.flow.ExpertInfoObserver
import app.network.LoadState
import app.observable.ObservableArrayList
import com.dalbenor.lib_base.base.BaseViewModel
import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.model.ConsultMixModel
import com.norsarel.libnetwork.model.ConsultModel
import com.norsarel.libnetwork.model.ExpertInfoModel
import com.norsarel.libnetwork.model.ReplyResult
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The consult pages' state: the unread counts, a question with its answers, an expert with his
 * answers and the results of replies. The loaders in app.consult.flow emit into these flows and
 * the pages collect them.
 */
class ConsultViewModel : BaseViewModel() {

    /** Unread consult counts (NoReadCountLoader); the main screen's dot follows them. */
    val consultFlow = MutableSharedFlow<ConsultModel?>()

    /** The question with its answers (QuestionInfoLoader). */
    val noreadCountFlow = MutableSharedFlow<ConsultMixModel?>()

    /** The expert's details (ExpertInfoCoroutine). */
    val loadingFlow = MutableSharedFlow<ExpertInfoModel>()

    /** Paging state of the answer list (HistoryAnswerCoroutine). */
    val answerFlow = MutableSharedFlow<LoadState>()

    /** Results of replies sent on a question. */
    val errorFlow = MutableSharedFlow<ReplyResult>()

    /** The answers loaded so far, shown by the answer lists. */
    val answerState = ObservableArrayList<AnswerModel>()

    /**
     * Loads the expert; the result goes to observeExpertInfo's callback.
     */
    fun getExpertInfo(expertId: String) {
        launchUI { ExpertInfoCoroutine(expertId, this@ConsultViewModel) }
    }

    fun observeExpertInfo(onResult: (ExpertInfoModel?) -> Unit) {
        launchUI { ExpertInfoObserver(this@ConsultViewModel, onResult) }
    }
}
