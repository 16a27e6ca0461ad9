package app.login.coroutine

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.login.vm.LoginViewModel

class SwitchRoleLoginCoroutine(private val role: String, private val viewModel: LoginViewModel) {
    /**
     * A successful role switch goes through LoginResultEmitter, the same handler as a login
     * result.
     */
    suspend fun run() {
        toApiActionExecute {
            request = SwitchRoleRequest(role)
            onResponse = LoginResultEmitter(viewModel)
            onError = SwitchRoleMessageCollector(viewModel)
        }
    }
}
