/*
 * Passes every value emitted on the view model's report110Flow to the callback, suspending while
 * it collects.
 */
package app.report

import com.dalbenor.weather.ui.report110.Report110ViewModel

class ObserveReport110Job(private val viewModel: Report110ViewModel, val callback: (String) -> Unit) {
    suspend fun run() {
        viewModel.report110Flow.collect {
            callback(it)
        }
    }

}
