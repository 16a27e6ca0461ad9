package app.mycenter.observer

import com.dalbenor.lib_base.util.LogUtils
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CollectModel
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun delNongqingFankuiFilter(
    baseModel: BaseModel<*>?,
    model: MyCenterViewModel,
    feedbackId: String
) {
    // Logs null when there is no reply.
    LogUtils.d(baseModel?.code)
    val arrayList = ArrayList<CollectModel>()
    // The last list shown, less the deleted post, is shown again.
    FeedbackFilterCollector(feedbackId, arrayList).emit(model.myCollectList.replayCache.lastOrNull())
    model.myCollectList.emit(arrayList)
}

// Copies every collected item except the deleted one into the given list.
private class FeedbackFilterCollector(
    private val feedbackId: String,
    private val list: ArrayList<CollectModel>
) : FlowCollector<ArrayList<CollectModel>?> {
    override suspend fun emit(value: ArrayList<CollectModel>?) {
        // A null emission adds nothing.
        value?.let { arrayList ->
            for (item in arrayList) {
                // Every item with a matching id is dropped, not only the first.
                if (item.id != feedbackId) list.add(item)
            }
        }
    }
}
