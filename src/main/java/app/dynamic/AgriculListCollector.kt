/*
 * Requests the crop list for the logged-in user's xianid and emits any non-null response into the
 * view model's errorFlow; the scope passed to invoke is not used.
 */
package app.dynamic

import app.api.ApiService
import app.network.ApiClient
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.base.UserManager
import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import com.norsarel.libnetwork.model.CropModel
import kotlinx.coroutines.CoroutineScope

/**
 * DynamicViewModel.agriculList：请求列表并分发结果
 */
class AgriculListCollector(private val model: DynamicViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            toApiActionExecute<List<CropModel>> {
            // The !! throws when login, appUser or xianid is null, so the request itself is never
            // sent in that case.
            request = {
                val apiService = ApiClient.instance.create(ApiService::class.java)
                val result = apiService.agriculList(UserManager.login?.appUser?.xianid!!)
                 result
            }
            onResponse = { bean ->
                if (bean != null) {
                    model.errorFlow.emit(bean)
                }
            }
        }
    }
}
