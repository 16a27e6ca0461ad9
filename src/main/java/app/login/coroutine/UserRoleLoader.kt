package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient
import app.network.RequestEmitBlock
import app.network.ResultCollector
import app.network.ResultPostAction
import app.network.ResultPreAction
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import response.RequestResult
import response.RequestSuccess

suspend fun userRoleLoader(viewModel: LoginViewModel) {
    val request: suspend () -> Any? = {
        ApiClient.instance.create(UserApi::class.java).getUserRoles()
    }
    // Only RequestSuccess is handled; every other result state passed here is ignored.
    val onResult: suspend (RequestResult) -> Unit = {
        if (it is RequestSuccess) {
            val model = it.data
            LogUtils.d("RequestSuccess:${model?.data}")
            // The cast needs non-null data; element types are not checked at runtime.
            viewModel.g.emit(model?.data as MutableList<String>)
        }
    }
    // Wraps the request in a flow and passes every result state to onResult
    val requestFlow = flow(RequestEmitBlock(request))
    // The pre and post actions also receive onResult.
    val preActionFlow = requestFlow.onStart(ResultPreAction(onResult))
    val postActionFlow = preActionFlow.catch(ResultPostAction(onResult))
    postActionFlow.flowOn(Dispatchers.IO).collect(ResultCollector(onResult))
}
