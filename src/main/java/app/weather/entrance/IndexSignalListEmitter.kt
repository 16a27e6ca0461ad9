/*
 * Emits the response's list to indexSignalListFlow; a null model or null data emits null, not the
 * empty list used on errors.
 */
package app.weather.entrance

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmSignalModel
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

class IndexSignalListEmitter(private val viewModel: Tab1ViewModel): suspend (BaseModel<List<FarmSignalModel>>?) -> Unit{
    override suspend fun invoke(it: BaseModel<List<FarmSignalModel>>?) {
        viewModel.indexSignalListFlow.emit(it?.data)
    }
}
