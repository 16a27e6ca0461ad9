/*
 * Emits the response data, cast to LoginBean, to threeLoginInfoFlow, and emits null when the
 * response or its data is missing.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.weather.ui.login.vm.LoginViewModel

suspend fun threeLoginDataEmitter(data:BaseModel<*>?,viewModel: LoginViewModel) = viewModel.threeLoginInfoFlow.emit(data?.data as LoginBean?)
