package app.farm

import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmFxyjs
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the warning lists by type (/fxyj/app/listByType) put into farmFlowUpperF; every reply,
 * failures included, reaches callback, which tells them apart by exception.
 */
class ListByTypeObserver(
    private val viewModel: FarmViewModel,
    private val callback: (BaseModel<*>?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.farmFlowUpperF.collectModel<List<FarmFxyjs>>(callback)
    }
}
