/*
 * Creates an ExpertApi client from ApiClient.instance and calls fetchConsultData on every invoke.
 */
package app.tab3.coroutines

import app.api.ExpertApi
import app.network.ApiClient

class ExpertDataListRequest {
    suspend operator fun invoke() = ApiClient.instance.create(ExpertApi::class.java).fetchConsultData()
}
