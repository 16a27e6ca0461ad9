/*
 * Collects viewModel.consultFlow; null emissions are dropped before the callback, so onResult runs
 * only for non-null models.
 */
package app.consult.flow

import com.norsarel.libnetwork.model.ConsultModel
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel

/**
 * 观察未读数（NoReadCount）数据流变化
 */
suspend fun NoReadCountObserver(viewModel: ConsultViewModel, onResult: (ConsultModel) -> Unit) {
    viewModel.consultFlow.collect(NoReadCountCollector(onResult))
}
