/*
 * Collects viewModel.answerFlow and hands each LoadState to onResult, suspending until that flow
 * completes or the caller is cancelled.
 */
package app.consult.flow

import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import app.network.LoadState

/**
 * 观察更多回答（AnswerMore）数据流变化
 */
suspend fun AnswerMoreObserver(viewModel: ConsultViewModel, onResult: (LoadState) -> Unit) {
    viewModel.answerFlow.collect(AnswerMoreCollector(onResult))
}
