/*
 * Sends a login request built from a ThreeLoginVo. The class is itself a suspend (CoroutineScope)
 * -> Unit block, so it can be run directly as coroutine code. threeLogin passes toApiActionExecute
 * a configurator that sets the request. That configurator routes the response to
 * ThreeLoginBeanCollect and errors to ThreeLoginTokenCollect, so results reach the view model's
 * flows.
 */
package app.login.coroutine

import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.RepositoryBuilder
import com.norsarel.libnetwork.model.LoginBean
import kotlinx.coroutines.CoroutineScope
import com.norsarel.libnetwork.vo.ThreeLoginVo
import com.dalbenor.weather.ui.login.vm.LoginViewModel

class ThreeLoginCoroutine(private val vo:ThreeLoginVo,private val viewModel:LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = threeLogin()

    suspend fun threeLogin(){
        // Nothing is returned here. The builder sends the response to threeLoginResultFlow and the error
        // message to threeLoginErrorFlow.
        toApiActionExecute<LoginBean>(ThreeLoginRequestBuilder(vo, viewModel))
    }

    /**
     * Passed to toApiActionExecute as the builder setup. Each invoke creates new collector
     * objects, all bound to the same viewModel.
     */
    class ThreeLoginRequestBuilder(private val vo:ThreeLoginVo,private val viewModel:LoginViewModel) :(RepositoryBuilder<LoginBean, Any?>)->Unit{
        override fun invoke(builder: RepositoryBuilder<LoginBean, Any?>) {
            builder.request = ThreeLoginRequest(vo)
            builder.onResponse =  ThreeLoginBeanCollect(viewModel)::collect
            builder.onError = ThreeLoginTokenCollect(viewModel)::collect
        }
    }
}
