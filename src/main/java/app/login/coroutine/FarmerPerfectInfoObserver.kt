/*
 * Forwards each message from farmerPerfectInfoFlow to onResult, suspending while the collection
 * runs.
 */
package app.login.coroutine

import com.dalbenor.weather.ui.login.vm.PerfectViewModel

suspend fun FarmerPerfectInfoObserver(
    viewModel: PerfectViewModel,
    onResult: (String) -> Unit
) {
    viewModel.farmerPerfectInfoFlow.collect { message ->
        onResult(message)
    }
}
