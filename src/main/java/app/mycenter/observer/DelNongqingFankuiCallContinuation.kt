/*
 * Builds the delete request for one post, with its id appended to the path.
 */
package app.mycenter.observer

import app.api.TabApiService
import app.network.ApiClient

internal suspend fun delNongqingFankuiCall(feedbackId: String) =
    ApiClient.instance.create(TabApiService::class.java).deleteDynamicTable("${"/dynamictable/app/"}${feedbackId}")
