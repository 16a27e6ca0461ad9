package app.tab3.coroutines

import app.api.ExpertApi
import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.ApiClient
import app.network.ApiException
import app.network.ValueHolder
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class QuestionAskListLoader(
    private val page: Int,
    private val viewModel: Tab3ViewModel,
) {
    suspend fun load() {
        // The page number is wrapped so the paging step can check for a next page.
        ValueHolder(page).toApiActionExecute {
            request = { ApiClient.instance.create(ExpertApi::class.java).getQuestionAskList(page) }
            onResponse = {
                viewModel.localQuestionFlow.emit(it)
                if (it.startTime == 0) {
                    // A startTime of 0 asks the observer to issue a further request.
                    viewModel.needRequest.emit("")
                }
            }

            onError = {
                if (it.msg == "empty") {
                    viewModel.needRequest.emit("")
                }
            }

            onPage = {
                if (!it.hasNexPage()) {
                    wrapperError(ApiException(XApiException(msg = "empty")))
                }
            }
        }
    }
}
