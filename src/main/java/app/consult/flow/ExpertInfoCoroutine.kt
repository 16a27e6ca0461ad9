package app.consult.flow

import app.api.ExpertApi
import app.network.ApiClient
import app.network.ModelCollector
import app.network.RequestNoStateCoroutine
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App

suspend fun ExpertInfoCoroutine(expertId: String, viewModel: ConsultViewModel){
    // flowOn(Dispatchers.IO) moves only the request and catch steps above it onto IO; collect, the
    // loadingFlow emit and the toast run in the caller's context.
    RequestNoStateCoroutine {
        ApiClient
            .create<ExpertApi>()
            .expertInfo(expertId)
    }.asFlow()
        .catchEmpty()
        .onCatchError()
        .flowOn(Dispatchers.IO)
        .collect(
            ModelCollector(
                onSuccess = {
                    viewModel.loadingFlow.emit(it)
                },
                onError = {
                    ToastUtils.showToast(App.appContext, "网络异常-local-${it.message}")
                },
            )
        )
}
