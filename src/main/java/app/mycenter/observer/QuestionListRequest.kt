/*
 * Loads one page of expert questions and merges it into the view model's answerState list, while
 * page details go separately to questionPageFlow.
 */
package app.mycenter.observer

import com.norsarel.libnetwork.repository.toApiActionExecute
import app.api.ExpertApi
import app.network.ApiClient
import app.network.ValueHolder
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.CoroutineScope

class QuestionListRequest(
    private val pageNum: Int?,
    private val viewModel: MyCenterViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // pageNum is passed both to the executor's ValueHolder and to the API call.
        toApiActionExecute(ValueHolder<Any?>(level = pageNum)) {
            request = { ApiClient.instance.create(ExpertApi::class.java).getQuestionList(pageNum) }
            onResponse = { result ->
                val data = result?.data
                if (data != null) {
                    // the first page replaces what was loaded before
                    if (pageNum != null && pageNum == 1) {
                        // Only page 1 clears; a null pageNum never clears, so its items are always
                        // appended.
                        viewModel.answerState.clear()
                    }
                    // Example: page 1 returning 10 items leaves 10, then page 2 returning 10
                    // leaves 20.
                    viewModel.answerState.addAll(data)
                }
            }
            // Failures are swallowed here, leaving answerState unchanged.
            onError = { }
            // Page details from the executor are forwarded without changes.
            onPage = { page -> viewModel.questionPageFlow.emit(page) }
        }
    }
}
