package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.FarmMachineModel
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the data loaded by FarmMachineInitRunner; each successful reply reaches onSuccess.
 */
class CollectFarmMachineInit(
    private val farmDataRepository: FarmViewModel,
    private val onSuccess: (FarmMachineModel?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        farmDataRepository.farmFlowN.collectData(onSuccess)
    }
}
