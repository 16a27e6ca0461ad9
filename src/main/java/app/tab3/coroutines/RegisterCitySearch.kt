package app.tab3.coroutines

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import kotlinx.coroutines.CoroutineScope
import app.network.RepositoryBuilder

class RegisterCitySearch(
    private val keyword: String,
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        toApiActionExecute(RegisterCitySearchBlock(keyword, viewModel))
    }

    /**
     * Sets up the request and its result and error handlers, with the keyword fixed at
     * construction.
     */
    class RegisterCitySearchBlock(
        private val keyword: String,
        private val viewModel: Tab3ViewModel
    ) : (RepositoryBuilder) -> Unit {
        override fun invoke(builder: RepositoryBuilder) {
            builder.request = RegisterCitySearchRequest(keyword)
            builder.onResponse = RegisterCityResultHandler(viewModel)
            // A failed search emits nothing, so observers keep the last list.
            builder.onError = RegisterCityErrorHandler()
        }
    }
}
