package app.tab3.coroutines

import app.network.ValueHolder
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import speech.SpeechHelper

/**
 * Loads one more page of questions for a city, district and type, and passes the results to the
 * view model.
 */
class CreamQuesMoreRequest(
    private val page: Int,
    private val cityName: String,
    private val districtName: String,
    private val type: String,
    private val viewModel: Tab3ViewModel
) {
    suspend operator fun invoke() {
        // The same page number goes to both the holder and the fetcher, so change them together.
        val resultHolder = ValueHolder(page)
        SpeechHelper.runCoroutineWith(resultHolder) {
            request = CreamQuesMoreFetcher(cityName, page, districtName, type)
            onResponse = CreamQuesMoreAppender(viewModel)
            onPage = CreamQuesMoreForwarder(viewModel)
            onError = {

            }
        }

    }

}
