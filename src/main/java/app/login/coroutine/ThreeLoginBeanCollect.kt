package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.weather.ui.login.vm.LoginViewModel

class ThreeLoginBeanCollect(private val viewModel:LoginViewModel) {
    suspend fun collect(t: BaseModel?) {
        // A null response emits null, so collectors of loginBeanFlow receive a missing LoginBean.
        viewModel.loginBeanFlow.emit(t?.let { it.data as LoginBean? })
    }

}
