/*
 * Watches the view model's observeAdviceFlow and passes on only cities that carry a group ID.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel

class ObserveMyLocationJob(
    private val viewModel: Tab3ViewModel,
    private val onLocation: (QuestionCity) -> Unit
) {
    /** 观察 我的地址 流，地址有群组 ID 时回调 onLocation。 */
    suspend fun run() {
        viewModel.observeAdviceFlow.collect {
            // Both null values and cities whose groupid is null or empty are dropped without
            // notice, so a groupid of "" never reaches onLocation.
            if (it != null && !it.groupid.isNullOrEmpty()) {
                onLocation(it)
            }
        }
    }
}
