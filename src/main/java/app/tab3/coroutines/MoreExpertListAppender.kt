package app.tab3.coroutines

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmExpert
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

internal class MoreExpertListAppender(
    private val viewModel: Tab3ViewModel,
    private val page: Int,
) : suspend (BaseModel<List<FarmExpert>>?) -> Unit {

    override suspend operator fun invoke(result: BaseModel<List<FarmExpert>>?) {
        if (result == null) return
        // The page is emitted before the list changes; null data counts as an empty page.
        val list = result.data
        viewModel.weatherFlowB.emit(list ?: emptyList())
        // the first page replaces the list, later pages are appended
        if (page == 1) {
            viewModel.farmExpertDetail.clear()
        }
        // Null data adds nothing; on page 1 the list then stays empty.
        list?.let {
            viewModel.farmExpertDetail.addAll(it)
        }
    }
}
