/*
 * Publishes only the data of the info response to indexSignalInfoFlow; a null model or null data
 * both emit null.
 */
package app.weather.entrance

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmSignalModel
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

class IndexSignalInfoEmitter(private val viewModel: Tab1ViewModel) : suspend (BaseModel<FarmSignalModel>?) -> Unit {
    override suspend fun invoke(it: BaseModel<FarmSignalModel>?) {
        viewModel.indexSignalInfoFlow.emit(it?.data)
    }
}
