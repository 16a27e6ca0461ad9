package app.search.consult

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.ConsultSearchModel
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel

/**
 * Throws ClassCastException if data is non-null and not a ConsultSearchModel.
 */
suspend fun SearchViewModel.searchConsultResult(response: BaseModel?) =
    errorState.emit(response?.data as ConsultSearchModel?)
