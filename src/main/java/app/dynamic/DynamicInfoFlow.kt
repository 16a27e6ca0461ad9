/*
 * Requests a region's dynamic info from ApiService on the IO dispatcher and publishes each
 * successful DynamicVo to the view model's uploadFlow, where ObserveDynamicInfoCollector receives
 * it. Failures reported to the collector are shown as a toast with the exception message.
 */
package app.dynamic

import app.api.ApiService
import app.network.ApiClient
import app.network.ModelCollector
import app.network.requestNoStateCoroutine
import app.network.requestNoStateEmptyCoroutine
import app.network.requestNoStateErrorCoroutine
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.vo.DynamicVo
import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App

class DynamicInfoFlow(
    private val region: String,
    private val viewModel: DynamicViewModel,
) {
    /**
     * Suspends until the request flow completes. onStart runs its empty-state hook first. catch
     * sends exceptions from the request or from onStart to requestNoStateErrorCoroutine. flowOn
     * moves only the upstream steps to IO, so ModelCollector runs on the caller's dispatcher.
     */
    suspend fun load() {
        // The request runs as a flow on IO; results and failures go to the collector
        flow<BaseModel<DynamicVo>> { requestNoStateCoroutine { ApiClient.instance.create(ApiService::class.java).getDynamicInfo(region) } }
            .onStart { requestNoStateEmptyCoroutine() }
            .catch { requestNoStateErrorCoroutine(it) }
            .flowOn(Dispatchers.IO)
            .collect(
                ModelCollector(
                    onSuccess = { dynamicVo ->
                        viewModel.uploadFlow.emit(dynamicVo)
                    },
                    onError = { exception ->
                        ToastUtils.showToast(App.appContext, "网络异常-local-${exception.message}")
                    }
                )
            )
    }
}
