/*
 * Suspending call to aboutTbm on a tab API service built from the shared client.
 */
package tab5.actions

import app.api.TabApiService
import app.network.ApiClient

class AboutTbmAction() {
    suspend operator fun invoke() = ApiClient.instance.create(TabApiService::class.java).aboutTbm()
}
