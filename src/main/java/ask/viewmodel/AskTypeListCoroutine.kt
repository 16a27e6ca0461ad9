/*
 * Fetches the list of ask types from the network and pushes it into the view model's answerFlow.
 * The request runs on the IO dispatcher, and failures are wrapped in an ApiException and reported
 * through AskTypeListErrorHandler.
 */
package ask.viewmodel

import com.dalbenor.weather.ui.ask.AskViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.network.ApiException
import app.network.ModelCollector

class AskTypeListCoroutine(private val viewModel: AskViewModel) {
    suspend operator fun invoke() = flow { emit(AskTypeListFetch()()) }
        .onStart { }
        .flowOn(Dispatchers.IO)
        .catch { AskTypeListErrorHandler()(ApiException(it.message ?: "网络请求异常local-2")) }
        .collect(ModelCollector(AskTypeListEmitter(viewModel)::emit, AskTypeListErrorHandler()::invoke))
}
