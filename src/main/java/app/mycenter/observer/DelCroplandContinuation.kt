package app.mycenter.observer

import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute

/**
 * Sends the request for landId; the reply goes to DelCroplandMessageRoutine with model.
 */
internal suspend fun delCropland(landId: String, model: MyCenterViewModel) {
    toApiActionExecute {
        request = { DelCroplandRoutine(landId)() }
        onResponse = { baseModel -> DelCroplandMessageRoutine(model)(baseModel) }
    }
}
