package app.mycenter.observer

import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute

internal suspend fun delNongqingFankui(feedbackId: String, model: MyCenterViewModel) {
    // Unlike updateUserCity, no onError is set here; replies go to the filter.
    toApiActionExecute {
        request = { delNongqingFankuiCall(feedbackId) }
        onResponse = { baseModel -> delNongqingFankuiFilter(baseModel, model, feedbackId) }
    }
}
