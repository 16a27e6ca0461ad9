/*
 * Builds an ExpertApi client and returns searchConsult's result for keyword and page.
 */
package app.search.consult

import app.api.ExpertApi
import app.network.ApiClient

suspend fun searchConsultFetch(keyword: String, page: Int?) =
    ApiClient.instance.create(ExpertApi::class.java).searchConsult(word = keyword, page = page)
