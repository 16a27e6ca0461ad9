/*
 * Passes the whole update response, wrapper included, unchanged into the view model's
 * appUpdateFlow for observers.
 */
package tab5.actions

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.lib_base.model.UpdateModel
import com.dalbenor.weather.ui.tab5.Tab5ViewModel

class AppUpdateStateAction(private val viewModel: Tab5ViewModel) {
    suspend operator fun invoke(response: BaseModel<UpdateModel>) {
        viewModel.appUpdateFlow.emit(response)
    }
}
