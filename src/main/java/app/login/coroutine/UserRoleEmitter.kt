/*
 * Emits the response data as a UserRole to userRoleFlow, and skips null responses and null data.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.UserRole
import com.dalbenor.weather.ui.login.vm.LoginViewModel

suspend fun userRoleEmitter(data: BaseModel<*>?,viewModel: LoginViewModel){
    (data?.data as UserRole?)?.let { viewModel.userRoleFlow.emit(it) }
}
