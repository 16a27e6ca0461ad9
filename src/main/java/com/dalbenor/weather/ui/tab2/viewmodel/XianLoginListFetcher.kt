/*
 * On each call, creates a FarmApi service from ApiClient's Retrofit instance and returns its
 * getXianCities response, which may be null.
 */
package com.dalbenor.weather.ui.tab2.viewmodel

import app.api.FarmApi
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuestionCity
import app.network.ApiClient

class XianLoginListFetcher {
    suspend operator fun invoke(): BaseModel<ArrayList<QuestionCity>>? =
        ApiClient.retrofit.create(FarmApi::class.java).getXianCities()
}
