package app.mycenter.observer

import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the request for landId; the reply goes to delCroplandMessage with model.
 */
internal suspend fun delCropland(landId: String?, model: MyCenterViewModel) {
    toApiActionExecute {
        request = { delCropland(landId) }
        onResponse = { baseModel -> delCroplandMessage(baseModel, model) }
    }
}

/**
 * delCropland as a coroutine body for launchUI (the farm delete dialogs).
 */
class DelCroplandContinuation(private val landId: String?, private val model: MyCenterViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delCropland(landId, model)
}
