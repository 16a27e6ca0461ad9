package com.dalbenor.weather.ui.dynamic

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel
import com.norsarel.libnetwork.model.DisasterListType
import com.dalbenor.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * These shared flows have no replay buffer, so a value emitted before a collector starts is lost
 * to it.
 */
class DynamicViewModel : BaseViewModel() {

    val cropListFlow = MutableSharedFlow<BaseModel<ArrayList<CropModel?>?, String?>>()
    val disasterListFlow = MutableSharedFlow<BaseModel<DisasterListType?, String?>>()
    val publishFlow = MutableSharedFlow<String?>()
    val uploadFlow = MutableSharedFlow<String?>()
    val errorFlow = MutableSharedFlow<String?>()
    val statusFlow = MutableSharedFlow<String?>()
}
