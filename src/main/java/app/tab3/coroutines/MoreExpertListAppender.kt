package app.tab3.coroutines

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

internal class MoreExpertListAppender(
    private val viewModel: Tab3ViewModel,
    private val page: Int,
) : suspend (BaseModel<*>?) -> Unit {

    override suspend operator fun invoke(result: BaseModel<*>?) {
        if (result == null) return
        // Raw data is emitted before the list changes, even if null.
        viewModel.weatherFlowB.emit(result.data)
        // the first page replaces the list, later pages are appended
        if (page == 1) {
            viewModel.farmExpertDetail.clear()
        }
        // Null data adds nothing; on page 1 the list then stays empty.
        val list = result.data as List<Nothing>?
        list?.let {
            viewModel.farmExpertDetail.addAll(it)
        }
    }
}
