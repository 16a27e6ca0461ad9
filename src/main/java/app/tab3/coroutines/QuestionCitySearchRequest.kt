package app.tab3.coroutines

import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import speech.SpeechHelper

class QuestionCitySearchRequest(
    private val city: String,
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke() {
        // Searches by city and hands any result to the view model.
        SpeechHelper.runCoroutine<FarmSearchResult> {
            request = CitySearchFetcher(city)
            onResponse = CitySearchResultEmitter(viewModel)
            // A failed search goes to the empty-result handler.
            onError = CitySearchEmptyHandler()
        }
    }
}
