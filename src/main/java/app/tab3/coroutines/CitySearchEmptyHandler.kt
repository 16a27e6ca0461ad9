/*
 * Accepts an ApiException and discards it, since handle has an empty body.
 */
package app.tab3.coroutines

import app.network.ApiException

class CitySearchEmptyHandler {
    suspend fun handle(exception: ApiException) {}
}
