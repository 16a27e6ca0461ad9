/*
 * Emits the response data, cast unchecked to a crop list, into croplandFlow; a null response or
 * null data emits null.
 */
package com.dalbenor.weather.ui.my.viewmodel

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel2

internal suspend fun MyCenterViewModel.collectMyCropland(response: BaseModel<*>?) {
    val list = response?.data as List<CropModel2>?
    croplandFlow.emit(list)
}
