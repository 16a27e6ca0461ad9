/*
 * Pushes a response's data into PerfectViewModel's cropListFlow as a crop list.
 */
package com.dalbenor.weather.ui.login.vm

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel

class CropsListEmitter(private val viewModel: PerfectViewModel) : suspend (BaseModel<Any?>?) -> Unit {
    override suspend fun invoke(data: BaseModel<Any?>?) {
        // A null response or null data still emits, sending null.
        viewModel.cropListFlow.emit(data?.data as List<CropModel>?)
    }
}
