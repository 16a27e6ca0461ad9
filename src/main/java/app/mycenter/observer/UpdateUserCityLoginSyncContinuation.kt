/*
 * Emits the reply's data as the city result, then stores the new city code on the logged-in user.
 */
package app.mycenter.observer

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.base.UserManager

internal suspend fun updateUserCityLoginSync(
    baseModel: BaseModel<*>?,
    model: MyCenterViewModel,
    cityCode: String
) {
    // A null reply or null data gives null; a non-String value throws here.
    val str = baseModel?.data as String?
    model.updateUserCityResult.emit(str)
    // Skipped when no one is logged in.
    UserManager.login?.appUser?.xianid = cityCode
}
