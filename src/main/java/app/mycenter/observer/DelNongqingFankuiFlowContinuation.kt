/*
 * Deletes one post by id: delNongqingFankuiCall builds the request, and toApiActionExecute hands
 * the reply to delNongqingFankuiFilter, which drops that post from the list last emitted on
 * myCollectList.
 */
package app.mycenter.observer

import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.CoroutineScope

internal suspend fun delNongqingFankui(feedbackId: String, model: MyCenterViewModel) {
    toApiActionExecute {
        request = { delNongqingFankuiCall(feedbackId) }
        // feedbackId goes along so the filter can match it against each item's id.
        onResponse = { baseModel -> delNongqingFankuiFilter(baseModel, model, feedbackId) }
    }
}

/**
 * delNongqingFankui as a coroutine body for launchUI (the delete dialog of a post).
 */
class DelNongqingFankuiFlowContinuation(private val feedbackId: String, private val model: MyCenterViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delNongqingFankui(feedbackId, model)
}
