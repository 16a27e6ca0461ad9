/*
 * Retrofit GET calls that report sharing an article, reading an article and a login of a given
 * type, each returning an untyped BaseModel.
 */
package app.api

import com.norsarel.libnetwork.model.BaseModel

import retrofit2.http.GET
import retrofit2.http.Query

interface ScoreApi: ApiServiceBase {
    @GET("/handlerJiFen/app/shareArticle")
    suspend fun shareArticle(@Query("articleId") id: String): BaseModel<Any>

    @GET("/handlerJiFen/app/readArticle")
    suspend fun readArticle(): BaseModel<Any>

    @GET("/handlerJiFen/app/login")
    suspend fun loginByType(@Query("type") type: String): BaseModel<Any>

}
