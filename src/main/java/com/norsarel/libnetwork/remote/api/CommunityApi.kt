package com.norsarel.libnetwork.remote.api

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CommentVo

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @describe 描述：对接互动交流部分的接口
 */
interface CommunityApi : BaseApi {

    //社区列表
    @GET("/community/app/communityList")
    suspend fun communityList(): BaseModel<String>

    //添加评论
    @POST("/comment/addComment")
    suspend fun addComment(
        @Query("content") content: String,
        @Query("mediaId") mediaId: String,
        @Query("mediaType") mediaType: String
    ): BaseModel<String>

    //评论列表
    @GET("/comment/commentList")
    suspend fun commentList(
        @Query("mediaId") mediaId: String,
        @Query("mediaType") mediaType: String,
        @Query("sortType") sortType: String
    ): BaseModel<ArrayList<CommentVo>>

    //评论点赞
    @POST("/operation/app/commentGood")
    suspend fun zanComment(
        @Query("commentId") commentId: String,
        @Query("status") status: String
    ): BaseModel<String>

    //回复评论
    @POST("/comment/replyComment")
    suspend fun replyComment(
        @Body body: RequestBody
    ): BaseModel<String>

    //删除评论
    @POST("/comment/delComment")
    suspend fun delComment(
        @Query("commentId") commentId: String
    ): BaseModel<String>

    //专家认证
    @GET("/community/app/commExpert")
    suspend fun commExpert(
        @Query("commId") commId: String
    ): BaseModel<String>


}
