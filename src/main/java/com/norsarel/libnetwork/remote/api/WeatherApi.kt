/*
 * Declares Retrofit endpoints that fetch disaster types and submit a disaster report.
 */
package com.norsarel.libnetwork.remote.api

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.DisasterType
import com.norsarel.libnetwork.model.SubmitDisasterReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * submitDisaster passes a SubmitDisasterReq object as the body, so Retrofit's configured converter
 * serializes it, unlike the raw RequestBody bodies in the other files.
 */
interface WeatherApi : BaseApi {

    /**
     * 种植灾害类型
     */
    @GET("/qxdisastertype/app/typeList")
    suspend fun getDisasterType(): BaseModel<List<DisasterType>>

    /**
     * 提交灾害
     */
    @POST("/qxdisaster/app/submitDisaster")
    suspend fun submitDisaster(@Body body: SubmitDisasterReq): BaseModel<Any>
}
