package app.login.coroutine

import com.dalbenor.weather.ui.login.vm.LoginViewModel
import speech.SpeechHelper

suspend fun userIdentityLoader(viewModel: LoginViewModel) {

    // Same request, onResponse and onError setup as toLoginLauncher, with different handlers.
    SpeechHelper.toApiActionExecute {
        request = BannerClickHandler()

        onResponse = UserRoleEmitter(viewModel)
        onError = UserIdentityCollector()
    }

}
