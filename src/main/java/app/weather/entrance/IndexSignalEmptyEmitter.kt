/*
 * Ignores the ApiException and emits an empty list to indexSignalListFlow, so a failure still
 * yields a value.
 */
package app.weather.entrance

import app.network.ApiException
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

class IndexSignalEmptyEmitter(private val viewModel: Tab1ViewModel): suspend (ApiException) -> Unit{
    override suspend fun invoke(error: ApiException) {
        viewModel.indexSignalListFlow.emit(arrayListOf())
    }
}
