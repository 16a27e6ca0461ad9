/*
 * Switches the current login to the given role through toApiActionExecute, wiring a role request,
 * a login-result emitter and an error collector bound to the LoginViewModel.
 */
package app.login.coroutine

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import com.norsarel.libnetwork.model.LoginBean
import kotlinx.coroutines.CoroutineScope

class SwitchRoleLoginCoroutine(private val role: String, private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; run executes in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        toApiActionExecute<LoginBean> {
            request = { SwitchRoleRequest(role) }
            onResponse = { LoginResultEmitter(it, viewModel) }
            onError = { SwitchRoleMessageCollector(it, viewModel) }
        }
    }
}
