/*
 * Builds the request that sends a province code and a city code for the user.
 */
package app.mycenter.observer

import app.api.TabApiService
import app.network.ApiClient

internal suspend fun updateUserCityCall(provinceCode: String, cityCode: String) =
    ApiClient.instance.create(TabApiService::class.java).updateUserCity(provinceCode, cityCode)
