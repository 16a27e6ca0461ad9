/*
 * Takes a BaseModel<Login?> result and emits its data into jiFenFlow, which RefreshJiFenObserver
 * collects.
 */
package tab5.actions

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.Login
import com.dalbenor.weather.ui.tab5.Tab5ViewModel

class JiFenResultHandler(
    private val viewModel: Tab5ViewModel,
) {
    suspend fun handle(result: BaseModel<Login?>?) {
        // A null result or null data emits null.
        val data = result?.data
        viewModel.jiFenFlow.emit(data)
    }
}
