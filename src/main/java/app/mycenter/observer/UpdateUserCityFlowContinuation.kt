/*
 * Sends the user's new city: a reply goes to updateUserCityLoginSync along with the city code, and
 * an ApiException goes to updateUserCityResultEmit.
 */
package app.mycenter.observer

import app.network.ValueHolder
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute

internal suspend fun updateUserCity(
    provinceCode: String,
    cityCode: String,
    model: MyCenterViewModel
) {
    toApiActionExecute(ValueHolder(silent = true)) {
        request = { updateUserCityCall(provinceCode, cityCode) }
        onResponse = { baseModel -> updateUserCityLoginSync(baseModel, model, cityCode) }
        // The error lands on userInfoEditError, where observeUserInfoEditError passes it to its
        // callback.
        onError = { error -> updateUserCityResultEmit(error, model) }
    }
}
