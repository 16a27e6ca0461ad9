package app.tab2new

import app.api.FarmApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab2new.Tab2NewFragment
import com.norsarel.libnetwork.model.FarmMachineModel
import com.norsarel.libnetwork.model.LocationCity
import com.norsarel.libnetwork.repository.toApiActionExecute

/**
 * The town picked in the farm tab's city dialog: the tab's data is loaded for that town
 * (/machineIndex/app/initDataXzId). The reply goes to farmFlowN, which the tab already shows.
 */
class CityPickerCallback(private val fragment: Tab2NewFragment) : (LocationCity) -> Unit {
    override fun invoke(city: LocationCity) {
        val xzId = city.groupId ?: return
        val viewModel = fragment.viewModel
        viewModel.launchUI {
            toApiActionExecute<FarmMachineModel> {
                request = { ApiClient.instance.create(FarmApi::class.java).getMachineInitData(xzId) }
                onResponse = { viewModel.farmFlowN.emit(it) }
            }
        }
    }
}
