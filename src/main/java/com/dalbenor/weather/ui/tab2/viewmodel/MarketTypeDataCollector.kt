/*
 * Casts the response's data to a list of CropModel2 and emits it to the view model's
 * farmMarketTypeFlow; a null response emits null.
 */
package com.dalbenor.weather.ui.tab2.viewmodel

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel2

class MarketTypeDataCollector(private val viewModel: FarmViewModel) {
    suspend operator fun invoke(resp: BaseModel<*>?) {
        @Suppress("UNCHECKED_CAST")
        viewModel.farmMarketTypeFlow.emit(resp?.data as List<CropModel2>?)
    }
}
