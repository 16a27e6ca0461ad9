/*
 * Calls askTypeList on an ApiServiceBase obtained from ApiClient each time it is invoked.
 */
package ask.viewmodel

import app.api.ApiServiceBase
import app.network.ApiClient

class AskTypeListFetch {
    suspend operator fun invoke() = ApiClient.instance.create(ApiServiceBase::class.java).askTypeList()
}
