/*
 * Builds the user info edit request from a province code and a city code.
 */
package app.mycenter.observer

import app.api.TabApiService
import app.network.ApiClient

internal suspend fun userInfoEditCall(provinceCode: String, cityCode: String) =
    ApiClient.instance.create(TabApiService::class.java).userInfoEdit(provinceCode, cityCode)
