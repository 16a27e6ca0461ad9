package app.dynamic

import app.api.ApiService
import app.network.ApiClient
import app.network.ModelCollector
import app.network.RequestNoStateCoroutine
import app.network.RequestNoStateEmptyCoroutine
import app.network.RequestNoStateErrorCoroutine
import app.util.ToastUtils2
import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import sa.b0_2
import sa.k0
import va.g_2
import va.h_2
import va.s

/**
 * Loads dynamic info for one region and forwards a successful result to viewModel.uploadFlow.
 */
class DynamicInfoFlow(
    private val region: String,
    private val viewModel: DynamicViewModel,
) {
    /**
     * Suspends until collection ends. A failure only shows a toast with the exception message;
     * nothing reaches the view model.
     */
    suspend fun load() {
        // The request runs as a flow on k0.d; results and failures go to the collector
        b0_2.v(
            h_2(
                g_2(
                    RequestNoStateEmptyCoroutine(),
                    s(RequestNoStateCoroutine { ApiClient.instance.create(ApiService::class.java).getDynamicInfo(region) })
                ),
                RequestNoStateErrorCoroutine()
            ),
            k0.d
        )
            .collect(
                ModelCollector(
                    onSuccess = { dynamicVo ->
                        viewModel.uploadFlow.emit(dynamicVo)
                    },
                    onError = { exception ->
                        ToastUtils2.showToast(ToastUtils2.context, "网络异常-local-${exception.message}")
                    }
                )
            )
    }
}
