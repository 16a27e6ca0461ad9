/*
 * Fetches one page of a session's answer history, appends any returned list to the view model's
 * answerState, and emits through answerFlow from the onPage callback.
 */
package app.consult.flow

import app.api.ExpertApi
import app.network.ApiClient
import app.network.ValueHolder
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.repository.toApiActionExecute

suspend fun HistoryAnswerCoroutine(page:Int,sessionId:String, viewModel: ConsultViewModel){
    // The page number is wrapped in a ValueHolder and passed to toApiActionExecute with the
    // builder.
    toApiActionExecute<List<AnswerModel>>(ValueHolder<Any?>(page)) {
        request = {
            ApiClient
                .create<ExpertApi>()
                .getHistoryAnswer(sessionId, page)
        }
        onResponse = {
            it.data?.let {
                viewModel.answerState.addAll(it)
            }
        }
        onPage = {
            viewModel.answerFlow.emit(it)
        }
        onError = {
            // errors are ignored here
        }
    }
}
