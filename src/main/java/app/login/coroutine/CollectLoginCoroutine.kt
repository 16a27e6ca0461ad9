/*
 * Forwards each LoginBean that viewModel.loginFlow emits to the onLogin callback by collecting it
 * through a small FlowCollector wrapper. collectLogin suspends its coroutine until the flow
 * completes or the coroutine is cancelled.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class CollectLoginCoroutine(private val viewModel:LoginViewModel,private val onLogin:(LoginBean)->Unit) {
    class LoginBeanEmitter(private val onLogin:(LoginBean)->Unit):FlowCollector<LoginBean>{
        override suspend fun emit(value: LoginBean) {
            onLogin(value)
        }

    }

    suspend fun collectLogin(){
        viewModel.loginFlow.collect(LoginBeanEmitter(onLogin))
    }
}
