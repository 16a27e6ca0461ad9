package app.consult.flow

import app.api.ExpertApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import com.norsarel.libnetwork.model.ConsultModel
import com.norsarel.libnetwork.repository.toApiActionExecute

/**
 * 请求未读数（NoReadCount），结果发到 consultFlow，由 NoReadCountObserver 收集
 */
suspend fun NoReadCountLoader(viewModel: ConsultViewModel) {
    toApiActionExecute<ConsultModel> {
        request = { ApiClient.create<ExpertApi>().noreadCount() }
        // A failed request emits null, which NoReadCountCollector drops, so the dot keeps its
        // last state.
        onResponse = { viewModel.consultFlow.emit(it.data) }
    }
}
