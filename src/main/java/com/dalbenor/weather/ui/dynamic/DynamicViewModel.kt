package com.dalbenor.weather.ui.dynamic

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel
import com.norsarel.libnetwork.model.DisasterListType
import com.norsarel.libnetwork.vo.DynamicVo
import com.dalbenor.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * These shared flows have no replay buffer, so a value emitted before a collector starts is lost
 * to it.
 */
class DynamicViewModel : BaseViewModel() {

    /** Message of a published post (CreateDynamicCollector). */
    val cropListFlow = MutableSharedFlow<String>()
    /** Message of a failed publish (CreateDynamicCollector). */
    val disasterListFlow = MutableSharedFlow<String>()
    val publishFlow = MutableSharedFlow<String?>()
    /** One post loaded by DynamicInfoFlow. */
    val uploadFlow = MutableSharedFlow<DynamicVo>()
    /** The crop list (AgriculListCollector). */
    val errorFlow = MutableSharedFlow<BaseModel<List<CropModel>>>()
    /** The disaster types of a crop (DisasterListAction). */
    val statusFlow = MutableSharedFlow<BaseModel<DisasterListType>>()
}
