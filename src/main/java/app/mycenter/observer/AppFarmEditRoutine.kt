package app.mycenter.observer

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel

suspend fun appFarmEdit(farmId: String?, farmName: String?, farmInfo: String?, viewModel: MyCenterViewModel) {
	toApiActionExecute {
		request = { saveFarm(farmId, farmName, farmInfo) }
		// onResponse hands the saveFarm result on so its msg reaches farmEditMessageFlow.
		onResponse = { result -> farmEditMessage(result, viewModel) }
	}
}
