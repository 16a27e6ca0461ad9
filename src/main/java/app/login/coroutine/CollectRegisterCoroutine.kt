/*
 * Passes every value of viewModel.registerFlow, null included, to onRegister through a
 * FlowCollector wrapper. collectRegister must be called from a coroutine and suspends until the
 * flow completes or is cancelled.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class CollectRegisterCoroutine(private val viewModel:LoginViewModel,private val onRegister:(LoginBean?)->Unit) {
    class RegisterBeanEmitter(private val onRegister:(LoginBean?)->Unit):FlowCollector<LoginBean?>{
        override suspend fun emit(value: LoginBean?) {
            onRegister(value)
        }
    }
    suspend fun collectRegister(){
        viewModel.registerFlow.collect(RegisterBeanEmitter(onRegister))
    }

}
