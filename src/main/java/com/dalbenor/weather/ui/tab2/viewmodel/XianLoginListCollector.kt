package com.dalbenor.weather.ui.tab2.viewmodel

import com.norsarel.libnetwork.model.BaseModel

class XianLoginListCollector(private val viewModel: FarmViewModel) {
    suspend operator fun invoke(resp: BaseModel<Any?>?) {
        // Emits the whole response, null included, without unwrapping its data.
        viewModel.xianLoginListFlow.emit(resp)
    }
}
