/*
 * Error action for the register city search; its invoke ignores the exception.
 */
package app.tab3.coroutines

import app.network.ApiException

class RegisterCityErrorHandler {
    suspend operator fun invoke(exception: ApiException) {
    }
}
