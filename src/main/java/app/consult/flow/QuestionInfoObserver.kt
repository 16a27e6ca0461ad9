/*
 * Collects viewModel.noreadCountFlow, which QuestionInfoLoader fills with successful questionInfo
 * results, and hands each value, possibly null, to onResult.
 */
package app.consult.flow

import com.norsarel.libnetwork.model.ConsultMixModel
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel

/**
 * 观察问题信息（QuestionInfo）数据流变化
 */
suspend fun QuestionInfoObserver(viewModel: ConsultViewModel, onResult: (ConsultMixModel?) -> Unit) {
    viewModel.noreadCountFlow.collect(QuestionInfoCollector(onResult))
}
