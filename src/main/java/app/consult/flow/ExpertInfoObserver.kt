/*
 * Collects viewModel.loadingFlow, so onResult receives every model that flow emits; suspends until
 * it completes or is cancelled.
 */
package app.consult.flow

import com.norsarel.libnetwork.model.ExpertInfoModel
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel

/**
 * 观察专家信息（ExpertInfo）数据流变化
 */
suspend fun ExpertInfoObserver(viewModel: ConsultViewModel, onResult: (ExpertInfoModel?) -> Unit) {
    viewModel.loadingFlow.collect(ExpertInfoCollector(onResult))
}
