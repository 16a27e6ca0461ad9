/*
 * Suspending call to cancelAccount on a tab API service from the shared client.
 */
package tab5.actions

import app.api.TabApiService
import app.network.ApiClient

class CancelAccountAction {
    suspend operator fun invoke() = ApiClient.instance.create(TabApiService::class.java).cancelAccount()
}
