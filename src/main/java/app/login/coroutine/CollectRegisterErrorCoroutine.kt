/*
 * Delivers each message from viewModel.registerErrorFlow, which may be null, to onError through a
 * FlowCollector wrapper. collectRegisterError suspends its calling coroutine for as long as it
 * collects.
 */
package app.login.coroutine

import com.dalbenor.weather.ui.login.vm.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class CollectRegisterErrorCoroutine(private val viewModel:LoginViewModel,private val onError:(String?)->Unit) {
    class RegisterErrorEmitter(private val onError:(String?)->Unit):FlowCollector<String?>{
        override suspend fun emit(value: String?) {
            onError(value)
        }
    }
    suspend fun collectRegisterError(){
        viewModel.registerErrorFlow.collect(RegisterErrorEmitter(onError))
    }
}
