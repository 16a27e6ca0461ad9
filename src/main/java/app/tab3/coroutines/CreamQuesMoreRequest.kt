package app.tab3.coroutines

import app.network.ValueHolder
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.repository.toApiActionExecute

/**
 * Loads one more page of questions (the selected ones for from "0", else those matching type and
 * value) and passes the results to the view model.
 */
class CreamQuesMoreRequest(
    private val page: Int,
    private val from: String,
    private val type: String,
    private val value: String,
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke() {
        // The same page number goes to both the holder and the fetcher, so change them together.
        val resultHolder = ValueHolder<Any?>(page)
        toApiActionExecute<ArrayList<AnswerModel>>(resultHolder) {
            request = { CreamQuesMoreFetcher(from, page, type, value).fetch() }
            onResponse = { CreamQuesMoreAppender(viewModel).append(it) }
            onPage = { CreamQuesMoreForwarder(viewModel).forward(it) }
            onError = {
            }
        }
    }
}
