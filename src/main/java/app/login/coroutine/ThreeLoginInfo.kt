/*
 * Requests account info for a phone number through toApiActionExecute and hands each outcome to
 * its own emitter.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.LoginBean
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.login.vm.LoginViewModel

/**
 * A successful response feeds threeLoginInfoFlow, and an ApiException feeds threeLoginInfoErrorFlow.
 */
suspend fun threeLoginInfo(phone: String, viewModel: LoginViewModel) {
    toApiActionExecute<LoginBean> {
        request = { threeLoginInfoRequest(phone) }
        // A reply with no data still emits, so null reaches threeLoginInfoFlow.
        onResponse = { threeLoginDataEmitter(it, viewModel) }
        onError = { threeLoginTokenEmitter(it, viewModel) }
    }
}
