/*
 * Runs a register city search for a keyword. It passes toApiActionExecute a block that makes
 * RegisterCitySearchRequest the request, RegisterCityResultHandler the response handler, and
 * RegisterCityErrorHandler the error action.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import kotlinx.coroutines.CoroutineScope
import app.network.RepositoryBuilder
import com.norsarel.libnetwork.model.QuestionCity

class RegisterCitySearch(
    private val keyword: String,
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        toApiActionExecute(RegisterCitySearchBlock(keyword, viewModel))
    }

    class RegisterCitySearchBlock(
        private val keyword: String,
        private val viewModel: Tab3ViewModel
    ) : (RepositoryBuilder<ArrayList<QuestionCity>, Any?>) -> Unit {
        override fun invoke(builder: RepositoryBuilder<ArrayList<QuestionCity>, Any?>) {
            // Each lambda creates a new handler object on every call, using the keyword and view
            // model stored when the block was built.
            builder.request = { RegisterCitySearchRequest(keyword)() }
            builder.onResponse = { RegisterCityResultHandler(viewModel)(it) }
            builder.onError = { RegisterCityErrorHandler()(it) }
        }
    }
}
