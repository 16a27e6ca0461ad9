package app.search.consult

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.ConsultSearchModel
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel

/**
 * Hands the result's data (null for a null response) to errorState.
 */
suspend fun SearchViewModel.searchConsultResult(response: BaseModel<ConsultSearchModel>?) =
    errorState.emit(response?.data)
