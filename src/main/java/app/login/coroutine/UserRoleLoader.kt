package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import com.norsarel.libnetwork.repository.BasicRepository
import kotlinx.coroutines.CoroutineScope
import response.RequestResult
import response.RequestSuccess

/**
 * Loads the role names offered at registration into the view model's userRoleNames.
 */
class UserRoleLoader(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = userRoleLoader(viewModel)
}

suspend fun userRoleLoader(viewModel: LoginViewModel) {
    val request: suspend () -> com.norsarel.libnetwork.model.BaseModel<List<String>> = {
        ApiClient.instance.create(UserApi::class.java).getUserRoles()
    }
    // Only RequestSuccess is handled; every other result state passed here is ignored.
    val onResult: suspend (RequestResult) -> Unit = {
        if (it is RequestSuccess<*>) {
            val model = it.data
            LogUtils.d("RequestSuccess:${model?.data}")
            // The cast needs non-null data; element types are not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            viewModel.userRoleNames.emit((model?.data as List<String>).toMutableList())
        }
    }
    // The request runs on the IO dispatcher; loading, error and success states go to onResult.
    BasicRepository.request(request, onResult)
}
