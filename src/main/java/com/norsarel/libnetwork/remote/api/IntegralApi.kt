/*
 * Declares three GET endpoints for earning points on login, reading and sharing, each typed
 * BaseModel<Any> so the payload is left untyped.
 */
package com.norsarel.libnetwork.remote.api

import com.norsarel.libnetwork.model.BaseModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Only loginIntegral and shareArticleIntegral send query parameters, named type and articleId.
 */
interface IntegralApi : BaseApi {

    /**
     *  登入
     */
    @GET("/handlerJiFen/app/login")
    suspend fun loginIntegral(@Query("type") type: String): BaseModel<Any>

    /**
     *  阅读获取积分
     */
    @GET("/handlerJiFen/app/readArticle")
    suspend fun readArticleIntegral(): BaseModel<Any>

    /**
     * 分享获取积分
     */
    @GET("/handlerJiFen/app/shareArticle")
    suspend fun shareArticleIntegral(@Query("articleId") articleId: String): BaseModel<Any>

}
