package app.tab3.coroutines

import app.api.ExpertApi
import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.ApiClient
import app.network.ValueHolder
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of my quick asks into answerResult (page 1 replaces it) and reports its paging
 * state on the view model's marketFlow. Runs as a launchUI block.
 */
class QuestionAskListLoader(
    private val page: Int,
    private val viewModel: Tab3ViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The page number is wrapped so the paging state reports the next page.
        toApiActionExecute<List<AnswerModel>>(ValueHolder<Any?>(page)) {
            request = { ApiClient.instance.create(ExpertApi::class.java).getQuestionAskList(page) }
            onResponse = {
                if (it.exception == null) {
                    if (page == 1) viewModel.answerResult.clear()
                    it.data?.let { list -> viewModel.answerResult.addAll(list) }
                }
            }
            onPage = {
                viewModel.marketFlow.emit(it)
            }
        }
    }
}
