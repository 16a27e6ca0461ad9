/*
 * Emits the ApiException's message, which may be null, on userInfoEditError.
 */
package app.mycenter.observer

import app.network.ApiException
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel

internal suspend fun updateUserCityResultEmit(result: ApiException, model: MyCenterViewModel) {
    model.userInfoEditError.emit(result.message)
}
