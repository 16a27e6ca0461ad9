/*
 * Sends an expert user's profile fields to the user API. A successful string reply is emitted into
 * the view model's perfectInfoFlow, and any failure becomes an on-screen tip. run packs the nine
 * nullable fields into an ExpertUserVo, then wires a request, an emitter and an error sink into a
 * single-value flow that runs the request on the IO dispatcher.
 */
package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient
import app.network.ApiException
import app.network.ModelCollector
import com.dalbenor.lib_base.util.Tips
import com.norsarel.libnetwork.vo.ExpertUserVo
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
 * Submits expert-user details and passes the server's string reply to the view model's
 * perfectInfoFlow.
 */
class PerfectInfoCoroutine(
    private val file: String?,
    private val realName: String?,
    private val idcard: String?,
    private val services: String?,
    private val cropIds: String?,
    private val scaleFlag: String?,
    private val unitLocation: String?,
    private val email: String?,
    private val telephone: String?,
    private val viewModel: PerfectViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so invoking this object runs run in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Arguments are passed by position, so their order must match the ExpertUserVo
        // constructor's parameters; null fields are passed as they are.
        val vo = ExpertUserVo(
            file, realName, idcard, services, cropIds,
            scaleFlag, unitLocation, email, telephone
        )
        val request = PerfectInfoRequest(vo)
        val onResponse = PerfectInfoEmitter(viewModel)
        // Besides whatever ModelCollector hands it, this sink gets exceptions from the IO-side
        // request, which the catch step wraps as ApiException; exceptions raised during collection
        // are outside catch's reach.
        val onError = PerfectInfoSink()
        // The request runs on the IO dispatcher; the collector hands the result to the callbacks.
        flow { emit(request()) }
            .onStart { }
            .flowOn(Dispatchers.IO)
            .catch { onError(ApiException(it.message ?: "网络请求异常local-2")) }
            .collect(ModelCollector(onResponse, onError))
    }

    private class PerfectInfoRequest(private val vo: ExpertUserVo) :
            suspend () -> BaseModel<String> {
        override suspend fun invoke(): BaseModel<String> {
            // A new UserApi service is obtained from the shared ApiClient on each call.
            return ApiClient.instance.create(UserApi::class.java)
                    .submitExpertInfo(vo.toRequestBody())
        }
    }

    private class PerfectInfoEmitter(private val viewModel: PerfectViewModel) :
        suspend (String) -> Unit {
        override suspend fun invoke(t: String) {
            viewModel.perfectInfoFlow.emit(t)
        }
    }

    private class PerfectInfoSink : suspend (ApiException) -> Unit {
        override suspend fun invoke(e: ApiException) {
            // If the exception has no message, string concatenation appends the text null.
            Tips.show("网络异常-local-" + e.message)
        }
    }
}
