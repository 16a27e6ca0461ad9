/*
 * Queries the update service for the given version, always passing "android" as the platform
 * argument.
 */
package tab5.actions

import app.api.UpdateApiService
import app.network.ApiClient

class CheckAppUpdateRequestAction(private val appVersion: String) {
    suspend operator fun invoke() = ApiClient.instance.create(UpdateApiService::class.java).checkAppUpdate(appVersion, "android")
}
