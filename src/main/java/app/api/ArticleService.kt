package app.api

import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.BaseModel

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Article (资讯) list and detail.
 */
interface ArticleService : ApiServiceBase {
    //资讯详情
    @GET("/article/app/articleInfo")
    suspend fun getArticleInfo(@Query("articleId") articleId: String): BaseModel<ArticleModel>

    //资讯列表
    @GET("/article/app/list")
    suspend fun getArticleList(@Query("cateId") cateId: String, @Query("pageNum") page: Int): BaseModel<ArrayList<ArticleModel>>

    //资讯列表, 与 getArticleList 同一接口
    @GET("/article/app/list")
    suspend fun fetchArticleList(@Query("cateId") cateId: String, @Query("pageNum") page: Int): BaseModel<ArrayList<ArticleModel>>
}
