/*
 * Emits the list to growthFlow; a null result and null data both emit null, so collectors must
 * accept null.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmExpert
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

internal class MyAttentionListCollector(private val viewModel: Tab3ViewModel) : suspend (BaseModel<List<FarmExpert>>?) -> Unit {

    override suspend operator fun invoke(result: BaseModel<List<FarmExpert>>?) {
        viewModel.growthFlow.emit(result?.data)
    }
}
