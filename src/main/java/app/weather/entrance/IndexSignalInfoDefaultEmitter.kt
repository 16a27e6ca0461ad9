/*
 * Ignores the ApiException and emits a default FarmSignalModel() to indexSignalInfoFlow, so
 * collectors get an object after a failure.
 */
package app.weather.entrance

import app.network.ApiException
import com.norsarel.libnetwork.model.FarmSignalModel
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

class IndexSignalInfoDefaultEmitter(private val viewModel: Tab1ViewModel) : suspend (ApiException) -> Unit {
    override suspend fun invoke(error: ApiException) {
        viewModel.indexSignalInfoFlow.emit(FarmSignalModel())
    }
}
