/*
 * Collects the view model's fertilizerFlow, which RegisterCityResultHandler fills, and passes each
 * value to a callback as an ArrayList of QuestionCity.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveRegisterCitySearch(
    private val viewModel: Tab3ViewModel,
    private val callback: (ArrayList<QuestionCity>) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Never returns: the shared flow is collected until the coroutine is cancelled.
        viewModel.fertilizerFlow.collect(RegisterCityCollector(callback))
    }

    /**
     * The collector is generic, so each value is cast on arrival.
     */
    class RegisterCityCollector<T>(
        private val callback: (ArrayList<QuestionCity>) -> Unit
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Only the ArrayList class is checked at runtime, so a value of another class throws
            // ClassCastException here, while wrong element types surface only when callback reads
            // them.
            @Suppress("UNCHECKED_CAST")
            callback(value as ArrayList<QuestionCity>)
        }
    }
}
