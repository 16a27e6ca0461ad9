/*
 * Runs userIdentityRequest through toApiActionExecute and passes a UserRole response to
 * userRoleEmitter with viewModel.
 */
package app.login.coroutine

import com.dalbenor.weather.ui.login.vm.LoginViewModel
import com.norsarel.libnetwork.model.UserRole
import com.norsarel.libnetwork.repository.toApiActionExecute

suspend fun userIdentityLoader(viewModel: LoginViewModel) {

    toApiActionExecute<UserRole> {
        request = { userIdentityRequest() }

        onResponse = { userRoleEmitter(it, viewModel) }
        // Errors go to userIdentityCollector, which is not given viewModel.
        onError = { userIdentityCollector(it) }
    }

}
