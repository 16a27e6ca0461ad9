package app.mycenter.observer

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun appFarmEdit(farmId: String?, farmName: String?, farmInfo: String?, viewModel: MyCenterViewModel) {
	toApiActionExecute {
		request = { saveFarm(farmId, farmName, farmInfo) }
		// onResponse hands the saveFarm result on so its msg reaches farmEditFlow.
		onResponse = { result -> farmEditMessage(result, viewModel) }
	}
}

/**
 * appFarmEdit as a coroutine body for launchUI (the farm edit form).
 */
class AppFarmEditRoutine(
	private val farmId: String?,
	private val farmName: String?,
	private val farmInfo: String?,
	private val viewModel: MyCenterViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = appFarmEdit(farmId, farmName, farmInfo, viewModel)
}
