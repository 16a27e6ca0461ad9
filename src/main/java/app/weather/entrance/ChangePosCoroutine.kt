package app.weather.entrance

import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import kotlinx.coroutines.CoroutineScope
import speech.SpeechHelper

class ChangePosCoroutine(private val position: String, private val viewModel: Tab1ViewModel) :
    suspend (value: CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The given scope is not passed on; SpeechHelper.runCoroutine receives only the builder.
        SpeechHelper.runCoroutine(ChangePosBuilder(position, viewModel))
    }
}
