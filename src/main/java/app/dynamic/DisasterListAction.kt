package app.dynamic

import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import speech.SpeechHelper

class DisasterListAction(
    private val region: String,
    private val viewModel: DynamicViewModel,
) {
    /**
     * Each call builds a new fetcher and emitter pair for region.
     */
    suspend fun load() {
        SpeechHelper.runCoroutine<Any?> {
            request = DisasterListFetcher(region)
            onResponse = DisasterListEmitter(viewModel)
        }
    }
}
