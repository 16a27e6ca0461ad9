/*
 * Calls createReport110 with the query on the IO dispatcher and emits the outcome into the view
 * model's report110Flow: the response string on success, or the message of an ApiException built
 * from the error on failure.
 */
package app.report

import app.api.UpdateApiService
import app.network.ApiClient
import app.network.ApiException

import com.dalbenor.weather.ui.report110.Report110ViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class CreateReport110Job(
    private val query: String,
    private val viewModel: Report110ViewModel,
) {
    /**
     * Suspends until the single request finishes and its result has been emitted.
     */
    suspend fun run() {
        val request: suspend () -> String = {
            ApiClient.instance.create(UpdateApiService::class.java).createReport110(
                query,
            )
        }
        val onSuccess: suspend (String) -> Unit = {
            viewModel.report110Flow.emit(it)
        }
        // Failures emit the exception's msg into the same flow that carries successful responses.
        val onFailed: suspend (ApiException) -> Unit = {
            viewModel.report110Flow.emit(it.msg)
        }
        // The request runs on IO; a failure reaches the collector as an ApiException
        flow<Any> { emit(request()) }
            .onStart { }
            .catch { emit(ApiException(it.message.toString())) }
            .flowOn(Dispatchers.IO)
            .collect {
                if (it is ApiException) onFailed(it) else onSuccess(it as String)
            }
    }
}
