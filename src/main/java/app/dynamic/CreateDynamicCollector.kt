/*
 * Submits a new dynamic post built from a DynamicVo and routes the outcome to the view model.
 * invoke wraps the request in a cold flow and collects it with a ModelCollector, which passes the
 * success string to cropListFlow and the exception message to disasterListFlow.
 */
package app.dynamic

import app.api.ApiService
import app.network.ApiClient
import app.network.ApiException
import app.network.ModelCollector
import app.network.requestNoStateCoroutine
import app.network.requestNoStateEmptyCoroutine
import app.network.requestNoStateErrorCoroutine
import kotlinx.coroutines.CoroutineScope
import com.norsarel.libnetwork.vo.DynamicVo
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.vo.toRequestBody
import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * DynamicViewModel.createDynamic：提交动态
 */
class CreateDynamicCollector(
    private val vo: DynamicVo,
    private val model: DynamicViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request: suspend () -> BaseModel<String> = {
            val apiService = ApiClient.instance.create(ApiService::class.java)
             val bean = vo.toRequestBody()
           apiService.createDynamic(bean)
        }
        val onSuccess: suspend (String) -> Unit = { value ->
            model.cropListFlow.emit(value)
        }
        // A null exception message is emitted as an empty string.
        val onError: suspend (ApiException) -> Unit = { exception ->
            model.disasterListFlow.emit(exception.message.orEmpty())
        }
        // onStart runs before the request, and catch handles its exceptions.
        // flowOn(Dispatchers.IO) moves the flow body, onStart and catch onto IO, while collect and
        // the callbacks stay in the caller's context.
        flow { requestNoStateCoroutine(request) }
            .onStart { requestNoStateEmptyCoroutine() }
            .catch { requestNoStateErrorCoroutine(it) }
            .flowOn(Dispatchers.IO)
            .collect(ModelCollector(onSuccess, onError))
    }
}
