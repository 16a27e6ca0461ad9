/*
 * Submits one new question to the server and publishes the server's string reply into the view
 * model's consultFlow. Failures are reported through CreateAskErrorHandler instead.
 */
package ask.viewmodel

import com.norsarel.libnetwork.vo.AskVo
import com.dalbenor.weather.ui.ask.AskViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.network.ApiException
import app.network.ModelCollector

class CreateAskCoroutine(private val ask: AskVo, private val viewModel: AskViewModel) {
    /**
     * flowOn moves the request onto the IO dispatcher. The later catch sees only upstream failures
     * and uses a fixed text when the throwable has no message, so a failed request emits nothing.
     */
    suspend operator fun invoke() = flow { emit(CreateAskRequest(ask)()) }
        .onStart { }
        .flowOn(Dispatchers.IO)
        .catch { CreateAskErrorHandler()(ApiException(it.message ?: "网络请求异常local-2")) }
        .collect(ModelCollector(CreateAskEmitter(viewModel)::emit, CreateAskErrorHandler()::invoke))
}
