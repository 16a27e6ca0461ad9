package app.api

import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CommentVo
import com.norsarel.libnetwork.model.CropModel2
import com.norsarel.libnetwork.model.DisasterListType
import com.norsarel.libnetwork.vo.DynamicVo

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Article likes and collects, comments and farm-condition (动态) posts. Toggles take "1" to set and
 * "-1" to undo.
 */
interface ApiService : ApiServiceBase {
    //点赞
    @GET("/article/app/good")
    suspend fun articleGood(@Query("articleId") articleId: String, @Query("count") count: String): BaseModel<String>

    //收藏
    @GET("/article/app/collect")
    suspend fun articleCollect(@Query("articleId") articleId: String, @Query("count") count: String): BaseModel<String>

    //推荐
    @GET("/article/app/hotArticle")
    suspend fun articleHotList(
        @Query("articleId") articleId: String,
        @Query("visitorId") visitorId: String,
        @Query("pageNum") page: Int
    ): BaseModel<ArrayList<ArticleModel>>

    //添加评论
    @POST("/comment/addComment")
    suspend fun addComment(
        @Query("content") content: String,
        @Query("mediaId") mediaId: String,
        @Query("mediaType") mediaType: String
    ): BaseModel<String>

    //评论点赞
    @POST("/operation/app/commentGood")
    suspend fun goodComment(@Query("commentId") commentId: String, @Query("status") status: String): BaseModel<String>

    //回复评论, body 为 CommentReplyVo
    @POST("/comment/replyComment")
    suspend fun replyComment(@Body body: RequestBody): BaseModel<String>

    //评论列表
    @GET("/comment/commentList")
    suspend fun commentList(
        @Query("mediaId") mediaId: String,
        @Query("mediaType") mediaType: String,
        @Query("sortType") sortType: String
    ): BaseModel<ArrayList<CommentVo>>

    //农情种类列表 (数据在 data1)
    @GET("/dynamicAgricul/app/agriculList")
    suspend fun agriculList(@Query("xianid") xianId: String): BaseModel<List<com.norsarel.libnetwork.model.CropModel>>

    //种植灾害
    @GET("/dynamicDisaster/app/disasterListType")
    suspend fun disasterList(@Query("cropId") cropId: String): BaseModel<DisasterListType>

    //提交农情反馈, body 为 DynamicVo
    @POST("/dynamictable/app/submitDynamic/V1")
    suspend fun createDynamic(@Body body: RequestBody): BaseModel<String>

    //农情反馈详情
    @GET("/dynamictable/app/dynamicInfo")
    suspend fun getDynamicInfo(@Query("dynamicId") dynamicId: String): BaseModel<DynamicVo>
}
