/*
 * Declares Retrofit suspend endpoints for crop kinds, the user's own dynamics, disaster types,
 * submitting a dynamic and fetching one dynamic by id. Every call returns its payload wrapped in
 * BaseModel. The leading slash in each path resolves against the host root of the base URL, not
 * its path.
 */
package com.norsarel.libnetwork.remote.api

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel2
import com.norsarel.libnetwork.model.DisasterListType
import com.norsarel.libnetwork.vo.DynamicVo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * createDynamic forwards its prebuilt RequestBody unchanged, so the caller sets the content type,
 * and dynamicInfo sends its id as the dynamicId query parameter.
 */
interface DynamicApi : BaseApi {

    /**
     * 种类列表
     */
    @GET("/dynamicAgricul/app/agriculList")
    suspend fun agriculList(): BaseModel<List<CropModel2>>

    /**
     * 我的动态
     */
    @GET("/dynamictable/app/myDynamic")
    suspend fun myDynamic(): BaseModel<ArrayList<String>>

    /**
     * 种植灾害
     */
    @GET("/dynamicDisaster/app/disasterListType")
    suspend fun disasterList(): BaseModel<DisasterListType>

    /**
     * 提交创建
     */
    @POST("/dynamictable/app/submitDynamic/V1")
    suspend fun createDynamic(@Body body: RequestBody): BaseModel<String>

    /**
     * 动态详情
     */
    @GET("/dynamictable/app/dynamicInfo")
    suspend fun dynamicInfo(@Query("dynamicId") dynamicId: String): BaseModel<DynamicVo>

}
