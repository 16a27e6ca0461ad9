/*
 * When invoked, builds a ScoreApi client, sends the stored text through shareArticle and returns
 * its result.
 */
package com.dalbenor.weather

import app.api.ScoreApi
import app.network.ApiClient

class ShareArticleIntegralRequest(private val text: String) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ApiClient.create(ScoreApi::class.java).shareArticle(text)
    }
}
