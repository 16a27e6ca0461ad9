package com.dalbenor.weather.ui.my.viewmodel

import com.norsarel.libnetwork.model.BaseModel

/**
 * A null response or null data emits null into croplandFlow. Elements are not type-checked by this
 * cast.
 */
internal suspend fun MyCenterViewModel.collectMyCropland(response: BaseModel<*>?) {
    val list = response?.data as List<MyLandEntity>?
    croplandFlow.emit(list)
}
