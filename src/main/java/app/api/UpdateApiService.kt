package app.api

import com.dalbenor.lib_base.model.UpdateModel
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel
import com.norsarel.libnetwork.model.SearchModel
import com.norsarel.libnetwork.model.WeatherModel

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Tag

/**
 * Version update, push id, search history, crops, weather page, uploads and the 110 report.
 */
interface UpdateApiService : ApiServiceBase {
    //获取版本更新信息
    @GET("/appupdate/checkVersion")
    suspend fun checkAppUpdate(@Query("versionCode") versionCode: String, @Query("type") type: String): BaseModel<UpdateModel>

    //忽略版本更新
    @POST("/appupdate/ignoreUpdate")
    suspend fun ignoreUpdate(@Query("versionCode") versionCode: String, @Query("type") type: String): BaseModel<String?>

    //获取积分页地址
    @GET("/integraldetail/app/toJiFen")
    suspend fun jiFen(): BaseModel<String?>

    //搜索点击, 返回热词和历史
    @GET("/search/click")
    suspend fun recordClick(@Query("type") text: String): BaseModel<SearchModel>

    //删除搜索历史
    @POST("/search/app/delHistory")
    suspend fun deleteSearchHistory(@Query("type") keyword: String): BaseModel<String>

    //获取所有作物 (数据在 data1)
    @GET("/relation/app/cropsByAppId/V1")
    suspend fun getCrops(): BaseModel<List<CropModel>>

    //依据县 id 获取该地区作物信息
    @GET("/farm")
    suspend fun getCropsById(@Query("countyId") countyId: String): BaseModel<List<CropModel>>

    //推送 id 绑定
    @POST("/appuser/app/cidUpdate")
    suspend fun updateCid(@Query("cid") cid: String): BaseModel<String>

    //获取天气页地址
    @GET("/houryb/app/toIndex")
    suspend fun getWeatherIndex(@Query("lat") lat: String, @Query("lon") lon: String): BaseModel<WeatherModel>

    /**
     * 多图上传. The tag is set on the request under Object, so request().tag() returns it and
     * queued calls can be cancelled by it.
     */
    @Multipart
    @POST("/common/uploadBatch")
    suspend fun uploadImages(
        @Part parts: List<MultipartBody.Part>?,
        @Tag tag: Any,
        @QueryMap params: Map<String, String>
    ): BaseModel<List<String>>

    /**
     * 一键110. The body is not an envelope: it is read as a JSON string.
     */
    @POST("/report110/app/create")
    suspend fun createReport110(@Query("content") content: String): String
}
