package com.dalbenor.weather.ui.tab2.viewmodel

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuestionCity

class XianLoginListCollector(private val viewModel: FarmViewModel) {
    suspend operator fun invoke(resp: BaseModel<ArrayList<QuestionCity>>?) {
        // Emits the whole response without unwrapping its data; a null response is dropped.
        resp?.let { viewModel.xianLoginListFlow.emit(it) }
    }
}
