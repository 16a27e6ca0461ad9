/*
 * Runs a city search through toApiActionExecute: CitySearchFetcher makes the request,
 * CitySearchResultEmitter passes the resulting list to the view model, and CitySearchEmptyHandler
 * receives errors.
 */
package app.tab3.coroutines

import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.norsarel.libnetwork.model.QuestionCity
import com.norsarel.libnetwork.repository.toApiActionExecute

class QuestionCitySearchRequest(
    private val city: String,
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke() {
        toApiActionExecute<ArrayList<QuestionCity>> {
            request = { CitySearchFetcher(city).fetch() }
            onResponse = { CitySearchResultEmitter(viewModel).emit(it) }
            onError = { CitySearchEmptyHandler().handle(it) }
        }
    }
}
