/*
 * Emits a farm edit result's msg to farmEditFlow, or null when the result is null.
 */
package app.mycenter.observer

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel

suspend fun farmEditMessage(result: BaseModel<*>?, viewModel: MyCenterViewModel) {
	viewModel.farmEditFlow.emit(result?.msg)
}
