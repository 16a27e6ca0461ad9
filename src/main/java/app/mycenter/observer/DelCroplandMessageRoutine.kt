/*
 * Emits a delete-cropland result's msg to delCroplandFlow, or null when the result is null.
 */
package app.mycenter.observer

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel

suspend fun delCroplandMessage(result: BaseModel<*>?, viewModel: MyCenterViewModel) {
	viewModel.delCroplandFlow.emit(result?.msg)
}
