/*
 * Collects the view model's errorState flow and passes each emitted value, which may be null, to
 * the success callback.
 */
package app.search.consult

import com.norsarel.libnetwork.model.ConsultSearchModel
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel

internal suspend fun consultSearchCoroutine(
    viewModel: SearchViewModel,
    success: (model: ConsultSearchModel?) -> Unit
) {
    viewModel.errorState.collect {
        success.invoke(it)
    }
}
