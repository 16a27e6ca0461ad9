/*
 * Runs one farm search for a keyword through toApiActionExecute, wiring a request, a response
 * handler and an error action.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.norsarel.libnetwork.model.QuestionCity

/** 按关键字搜索农场。 */
class FarmSearchJob(
    private val keyword: String,
    private val viewModel: Tab3ViewModel
) {
    suspend fun run() {
        toApiActionExecute<List<QuestionCity>> {
            // A new FarmSearchRequest is built each time the request lambda runs, carrying the
            // keyword unchanged.
            request = { FarmSearchRequest(keyword)() }
            onResponse = { FarmSearchResultHandler(viewModel)(it) }
            // The action instance is assigned directly rather than wrapped in a lambda, and it
            // ignores every error.
            onError = FarmSearchNoopAction()
        }
    }
}
