package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.weather.ui.login.vm.LoginViewModel

class ThreeLoginBeanCollect(private val viewModel:LoginViewModel) {
    suspend fun collect(t: BaseModel<LoginBean>?) {
        // A null response emits null, so collectors of threeLoginResultFlow receive a missing LoginBean.
        viewModel.threeLoginResultFlow.emit(t?.data)
    }

}
