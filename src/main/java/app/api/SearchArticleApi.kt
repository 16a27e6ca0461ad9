package app.api

import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.BaseModel

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Article search.
 */
interface SearchArticleApi : ApiServiceBase {
    //资讯搜索
    @GET("/article/app/search")
    suspend fun searchArticle(@Query("key") key: String, @Query("pageNum") page: Int?): BaseModel<ArrayList<ArticleModel>>
}
