/*
 * Forwards a city group response into the view model's harvestFlow, unwrapping the inner list and
 * copying it into an ArrayList.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CityModel
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

/** 城市群组结果的 collect 处理单元。 */
class CityGroupCollector(private val viewModel: Tab3ViewModel) : suspend (BaseModel<List<CityModel>?>?) -> Unit {
    override suspend operator fun invoke(data: BaseModel<List<CityModel>?>?) {
        // A null response emits nothing, while a response whose data is null emits null; a
        // non-null list is copied into a new ArrayList.
        data?.let { viewModel.harvestFlow.emit(it.data?.let { list -> ArrayList(list) }) }
    }
}
