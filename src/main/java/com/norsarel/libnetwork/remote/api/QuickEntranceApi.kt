/*
 * Declares Retrofit endpoints for quick-entrance categories: listing every category, listing the
 * user's chosen ones and saving a new selection, each wrapped in BaseModel.
 */
package com.norsarel.libnetwork.remote.api

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuickEntranceBean
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * allEntranceTypeList is a POST with no body, and setEntranceTypeList sends its whole selection as
 * the single string query parameter cateIds, which the caller builds.
 */
interface QuickEntranceApi : BaseApi {

    /**
     * 所有图片列表
     */
    @POST("/catecustom/app/cateAll")
    suspend fun allEntranceTypeList(): BaseModel<ArrayList<QuickEntranceBean>>

    /**
     * 我的图片列表
     */
    @GET("/catecustom/app/cateData")
    suspend fun myEntranceTypeList(): BaseModel<ArrayList<QuickEntranceBean>>

    /**
     * 设置我的图片
     */
    @POST("/catecustom/app/setCateData")
    suspend fun setEntranceTypeList(@Query("cateIds")cateIds:String): BaseModel<String>
}
