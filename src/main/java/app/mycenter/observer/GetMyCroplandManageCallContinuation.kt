/*
 * Sends FarmApi.changePanel with no arguments through ApiClient.instance.
 */
package app.mycenter.observer

import app.api.FarmApi
import app.network.ApiClient

internal suspend fun getMyCroplandManageCall() =
    ApiClient.instance.create(FarmApi::class.java).changePanel()
