/*
 * Forwards each harvestFlow value to the callback; observe suspends for as long as collection
 * lasts.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.CityModel
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class ObserveCityGroup(
    private val viewModel: Tab3ViewModel,
    private val callback: (ArrayList<CityModel>?) -> Unit,
) {
    suspend fun observe() {
        viewModel.harvestFlow.collect { callback(it) }
    }
}
