/*
 * Emits the crop list from a question type search response into the view model's irrigationFlow.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuestionTypes
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

/** 问题类型搜索结果的 collect 处理单元。 */
class QuestionTypeSearchCollector(private val viewModel: Tab3ViewModel) : suspend (BaseModel<QuestionTypes?>?) -> Unit {
    override suspend operator fun invoke(data: BaseModel<QuestionTypes?>?) {
        // A null response emits nothing, while null data or a null cropList emits an empty
        // ArrayList, so the flow gets a list rather than null.
        data?.let { viewModel.irrigationFlow.emit(it.data?.cropList ?: ArrayList()) }
    }
}
