/*
 * Holds two shared flows with no replay, one for disaster types and one for submit results; a
 * value emitted while nothing collects is dropped.
 */
package com.dalbenor.weather.ui.weather

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.DisasterType
import com.dalbenor.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class WeatherViewModel : BaseViewModel() {
    val disasterTypesFlow = MutableSharedFlow<List<DisasterType>?>()
    val submitResultFlow = MutableSharedFlow<BaseModel<*>?>()
}
