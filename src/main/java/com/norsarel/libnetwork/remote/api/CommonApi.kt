/*
 * Declares Retrofit suspend endpoints shared across features: crop lookups, push id binding,
 * version checks, certification sync, push tests, search columns and history, points, weather and
 * file uploads. Every call returns its payload wrapped in BaseModel. Most arguments go out as
 * query parameters; authUser and fileUpload post a RequestBody the caller builds, while
 * uploadImageList sends multipart parts. Its @Tag value is attached to the OkHttp request, where
 * interceptors can fetch it by type, and its paramas map defaults to empty, adding no query. Paths
 * begin with "/", so Retrofit resolves each one against the host root and drops any path in the
 * base URL.
 */
package com.norsarel.libnetwork.remote.api

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel
import com.norsarel.libnetwork.model.SearchModel
import com.norsarel.libnetwork.model.WeatherModel
import com.norsarel.libnetwork.vo.AuthUserVo
import com.dalbenor.lib_base.model.UpdateModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Tag

/**
 * @describe 描述：通用接口
 */
interface CommonApi : BaseApi {


    //依据市、县id，获取该地区作物信息
    @GET("/farm")
    suspend fun cropsByAppIdAndCountyID(
        @Query("countyId") countyId: String
    ): BaseModel<List<CropModel>>



    //推送 id 绑定
    @POST("/appuser/app/cidUpdate")
    suspend fun cidUpdate(
        @Query("cid") cid: String
    ): BaseModel<String>

    //获取版本更新信息
    @GET("/appupdate/checkVersion")
    suspend fun checkVersion(
        @Query("versionCode") versionCode: String,
        @Query("type") type: String
    ): BaseModel<UpdateModel>

    //忽略版本更新
    @POST("/appupdate/ignoreUpdate")
    suspend fun ignoreUpdate(
        @Query("versionCode") versionCode: String,
        @Query("type") type: String
    ): BaseModel<String>

    //实名认证同步到进村查询
    @POST("/enteruser/certification")
    suspend fun authUser(
        @Body body: RequestBody
    ): BaseModel<AuthUserVo>

    //测试个推异常
    @GET("/gt/single")
    suspend fun gtSingle(
        @Query("cid") cid: String,
        @Query("content") content: String,
        @Query("title") title: String
    ): BaseModel<String>

    //测试预警个推异常
    @GET("/gt/yjTest")
    suspend fun gtYjTest(
        @Query("phone") phone: String
    ): BaseModel<String>

    //获取栏目
    @GET("/search/click")
    suspend fun appSearch(
        @Query("type") type: String
    ): BaseModel<SearchModel>

    //获取积分
    @GET("/integraldetail/app/toJiFen")
    suspend fun toJiFen(): BaseModel<String>

    //文件上传
    @POST("/common/web/upload")
    suspend fun fileUpload(@Body body: RequestBody): BaseModel<AuthUserVo>

    @POST("/search/app/delHistory")
    suspend fun delHistory(@Query("type") type: String): BaseModel<String>

    //获取天气信息
    @GET("/houryb/app/toIndex")
    suspend fun toWeatherIndex(
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): BaseModel<WeatherModel>

    //多图上传
    @Multipart
    @POST("/common/uploadBatch")
    suspend fun uploadImageList(@Part partList:List<MultipartBody.Part>,
                                @Tag tag: Any,
                                @QueryMap paramas: Map<String, String>? = mapOf()): BaseModel<List<String>>


    //获取所有作物
    @GET("/relation/app/cropsByAppId/V1")
    suspend fun cropsByAppId(): BaseModel<List<CropModel>>



}
