/*
 * Reduces a failed update request to its message and emits only that on appUpdateErrorFlow.
 */
package tab5.actions

import app.network.ApiException
import com.dalbenor.weather.ui.tab5.Tab5ViewModel

class AppUpdateVersionAction(private val viewModel: Tab5ViewModel) {
    suspend operator fun invoke(info: ApiException) {
        viewModel.appUpdateErrorFlow.emit(info.message)
    }
}
