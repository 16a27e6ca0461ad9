/*
 * Posts the farm location in a PlantInfoVo to the farm API. A successful string reply goes into
 * the view model's farmerPerfectInfoFlow, and a failure becomes an on-screen tip. run builds a
 * request, an emitter and a sink, then wires them into a single-value flow whose ModelCollector is
 * given both callbacks.
 */
package app.login.coroutine

import app.api.FarmApi
import app.network.ApiClient
import app.network.ApiException
import app.network.ModelCollector
import com.dalbenor.lib_base.util.Tips
import com.norsarel.libnetwork.vo.PlantInfoVo
import com.norsarel.libnetwork.vo.toRequestBody
import com.dalbenor.weather.ui.login.vm.PerfectViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.norsarel.libnetwork.model.BaseModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Submits the farm location in plantInfo and passes the server's string reply to the view model's
 * farmerPerfectInfoFlow.
 */
class PerfectFarmerInfoCoroutine(private val plantInfo: PlantInfoVo, private val viewModel: PerfectViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The passed scope is unused, so invoking this object just runs run in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val request = PerfectFarmerInfoRequest(plantInfo)
        val onResponse = PerfectFarmerInfoEmitter(viewModel)
        // The catch step sits after flowOn, so it also traps exceptions thrown by the request on
        // the IO dispatcher and sends them here; a null message falls back to a fixed local text.
        val onError = PerfectFarmerInfoSink()
        // The request runs on the IO dispatcher; the collector hands the result to the callbacks.
        flow { emit(request()) }
            .onStart { }
            .flowOn(Dispatchers.IO)
            .catch { onError(ApiException(it.message ?: "网络请求异常local-2")) }
            .collect(ModelCollector(onResponse, onError))
    }

    private class PerfectFarmerInfoRequest(private val plantInfo: PlantInfoVo) :
            suspend () -> BaseModel<String> {
        override suspend fun invoke(): BaseModel<String> {
            // A FarmApi service is created from the shared ApiClient on every call, and plantInfo
            // is converted to a request body just before sending.
            return ApiClient.instance.create(FarmApi::class.java)
                    .submitFarmLocation(plantInfo.toRequestBody())
        }
    }

    private class PerfectFarmerInfoEmitter(private val viewModel: PerfectViewModel) :
        suspend (String) -> Unit {
        override suspend fun invoke(t: String) {
            viewModel.farmerPerfectInfoFlow.emit(t)
        }
    }

    private class PerfectFarmerInfoSink : suspend (ApiException) -> Unit {
        override suspend fun invoke(e: ApiException) {
            Tips.show("网络异常-local-" + e.message)
        }
    }
}
