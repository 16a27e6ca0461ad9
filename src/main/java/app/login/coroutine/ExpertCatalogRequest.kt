/*
 * Creates a UserApi from ApiClient.instance and suspends on its getExpertCatalog call.
 */
package app.login.coroutine

import app.api.UserApi
import app.network.ApiClient

suspend fun expertCatalogRequest() =
    ApiClient.instance.create(UserApi::class.java).getExpertCatalog()
