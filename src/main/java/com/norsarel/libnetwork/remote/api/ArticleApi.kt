package com.norsarel.libnetwork.remote.api

import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmSignalModel

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * @describe 描述：热点资讯接口
 */
interface ArticleApi : BaseApi {

    //资讯列表
    @GET("/article/app/list")
    suspend fun articleList(
        @Query("cateId") cateId: String,
        @Query("pageNum") pageNum: Int? = 1
    ): BaseModel<ArrayList<ArticleModel>>

    //资讯详情
    @GET("/article/app/articleInfo")
    suspend fun articleInfo(
        @Query("articleId") articleId: String
    ): BaseModel<ArticleModel>

    //资讯搜索
    @GET("/article/app/search")
    suspend fun search(
        @Query("key") key: String,
        @Query("pageNum") pageNum: Int? = 1
    ): BaseModel<ArrayList<ArticleModel>>

    //点赞
    @GET("/article/app/good")
    suspend fun articleGood(
        @Query("articleId") articleId: String,
        @Query("count") count: String
    ): BaseModel<String>

    //收藏
    @GET("/article/app/collect")
    suspend fun articleCollect(
        @Query("articleId") articleId: String,
        @Query("count") count: String
    ): BaseModel<String>

    //推荐
    @GET("/article/app/hotArticle")
    suspend fun hotArticle(
        @Query("articleId") articleId: String,
        @Query("visitorId") visitorId: String,
        @Query("pageNum") pageNum: Int? = 1
    ): BaseModel<ArrayList<ArticleModel>>

    //察农情
    @GET("/farmyj/app/indexYjList")
    suspend fun indexYjList(): BaseModel<List<FarmSignalModel>>

    /**
     *  察农情 相关的详情页接口
     */
    @GET("/farmyj/app/yjInfo")
    suspend fun indexYjInfo(
        @Query("yjid") yjid: String
    ): BaseModel<FarmSignalModel>



}
