/*
 * Error action whose invoke ignores the ApiException it receives.
 */
package app.tab3.coroutines

import app.network.ApiException

class CityGroupNoopCollector {
    suspend operator fun invoke(exception: ApiException) {
    }
}
