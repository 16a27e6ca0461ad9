/*
 * Declares the suspend Retrofit calls behind farm, machine, supply, market and video data. Each
 * method maps to one server path, and the leading slash resolves that path against the host of the
 * configured base URL. Each result arrives wrapped in BaseModel. Arguments go out as query
 * parameters, except where a RequestBody or a full URL is passed in. The methods share no state
 * and can be called in any order from a coroutine.
 */
package app.api

import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel2
import com.norsarel.libnetwork.model.PrineVanDetailModel
import com.norsarel.libnetwork.model.PrineVanModel
import com.norsarel.libnetwork.model.FarmAll
import com.norsarel.libnetwork.model.FarmFxyjs
import com.norsarel.libnetwork.model.FarmInitModel
import com.norsarel.libnetwork.model.FarmMachineDetailModel
import com.norsarel.libnetwork.model.FarmMachineModel
import com.norsarel.libnetwork.model.FarmWorkDetailModel
import com.norsarel.libnetwork.model.LiveActionImage
import com.norsarel.libnetwork.model.QuestionCity
import com.norsarel.libnetwork.model.VideoModel
import com.norsarel.libnetwork.model.VillageInfo
import com.norsarel.libnetwork.model.WXAddress

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime, so each method here only declares the HTTP verb,
 * the path and how each argument is encoded.
 */
interface FarmApi: ApiServiceBase {
    //农事类型
    @GET("/farmworktype/app/dataList")
    suspend fun listFarmWorkTypes(): BaseModel<List<CropModel2>>

    //获取供应信息详情
    @GET("/supply/app/info")
    suspend fun getSupplyInfo(@Query("id") id: String): BaseModel<PrineVanDetailModel>

    @POST
    suspend fun postUrl(@Url url: String, @Body body: RequestBody): BaseModel<Any>

    @GET("/system/city/app/farmSysCity")
    suspend fun getFarmCities(): BaseModel<ArrayList<QuestionCity>>

    /**
     * Coordinates are strings sent as written, so the caller decides their precision and format.
     */
    @GET("/farmIndex/app/farmAllData/V3")
    suspend fun getFarmAllData(@Query("lat") lat: String, @Query("lon") lon: String): BaseModel<ArrayList<FarmAll>>

    /**
     * Unlike most calls here, the location goes in a caller-built RequestBody rather than in query
     * parameters.
     */
    @POST("/appuser/app/submitFarmLatAndLon/V2")
    suspend fun submitFarmLocation(@Body body: RequestBody): BaseModel<String>

    @GET("/xcx/getXcxAddress")
    suspend fun getWxAddress(): BaseModel<WXAddress>

    @GET("/farmIndex/app/changePanel")
    suspend fun changePanel(): BaseModel<List<CropModel2>>

    /**
     * page is an Int that Retrofit turns into the pageNum value with toString, so page 2 sends
     * pageNum=2.
     */
    @GET("/farmIndex/app/farmArticleMore")
    suspend fun getFarmArticles(@Query("farmId") farmId: String, @Query("pageNum") page: Int): BaseModel<ArrayList<ArticleModel>>

    @GET("/group/pos")
    suspend fun getVillagePosition(@Query("lat") lat: String, @Query("lon") lon: String): BaseModel<VillageInfo>

    @GET("/machine/app/machineType")
    suspend fun getMachineTypes(): BaseModel<List<CropModel2>>

    /**
     * Looks up machine init data by xzId, where getMachineInitDataV2 uses coordinates instead.
     */
    @GET("/machineIndex/app/initDataXzId")
    suspend fun getMachineInitData(@Query("xzId") xzId: String): BaseModel<FarmMachineModel>

    @GET("/agricvideo/app/good")
    suspend fun likeVideo(@Query("videoId") id: String, @Query("count") count: String): BaseModel<String>

    //获取农机服务列表信息
    @GET("/farmmachinework/app/farmMachineWorkList")
    suspend fun listFarmMachineWorks(
        @Query("groupId") groupId: String,
        @Query("workType") workType: String,
        @Query("price") price: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): BaseModel<List<FarmMachineDetailModel>>

    /**
     * Paging arguments are strings, so the caller passes them already formatted, for example
     * pageNum "1" and pageSize "10". listMarketDemands uses the same five query keys.
     */
    @GET("/supply/app/infoList")
    suspend fun listSupplyInfos(
        @Query("groupId") groupId: String,
        @Query("title") title: String,
        @Query("typeId") typeId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): BaseModel<List<PrineVanModel>>

    //农事服务列表词条搜索
    @GET("/farmwork/app/farmWorkList")
    suspend fun listFarmWorks(
        @Query("groupId") groupId: String,
        @Query("workType") workType: String,
        @Query("price") price: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): BaseModel<List<FarmWorkDetailModel>>

    /**
     * The supplyId argument is sent under the query key cropId and villageId under farmId, so the
     * key, not the parameter name, is what the server sees.
     */
    @POST("/farmIndex/app/updateInfo")
    suspend fun updateFarmInfo(@Query("cropId") supplyId: String, @Query("farmId") villageId: String): BaseModel<FarmInitModel>

    /**
     * A POST whose three values all travel in the query string.
     */
    @POST("/appmachine/app/machineHandler")
    suspend fun handleMachine(@Query("id") id: String, @Query("machineNo") machineNo: String, @Query("typeId") typeId: String): BaseModel<Any>

    //市场列表和词条搜索
    @GET("/marketdemand/app/infoList")
    suspend fun listMarketDemands(
        @Query("groupId") groupId: String,
        @Query("title") title: String,
        @Query("typeId") typeId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): BaseModel<List<PrineVanModel>>

    /**
     * villageId is sent as farmId. Unlike getFarmAllData, this returns one FarmAll rather than a
     * list.
     */
    @GET("/farmIndex/app/farmAllDataPart/V3")
    suspend fun getFarmAllDataPart(@Query("farmId") villageId: String, @Query("lat") lat: String, @Query("lon") lon: String): BaseModel<FarmAll>

    @GET("/farmwork/app/farmWorkDetail")
    suspend fun getFarmWorkDetail(@Query("farmWorkId") id: String): BaseModel<FarmWorkDetailModel>

    @GET("/agricvideo/app/videoInfo")
    suspend fun getVideoInfo(@Query("videoId") id: String): BaseModel<VideoModel>

    /**
     * Deletion is a GET here, so it carries only the id query parameter.
     */
    @GET("/appmachine/app/machineDel")
    suspend fun deleteMachine(@Query("id") id: String): BaseModel<Any>

    //农园改变
    @GET("/farmIndex/app/farmChangePos/V1")
    suspend fun changeFarmPosition(@Query("xzId") xzId: String): BaseModel<FarmAll>

    @GET("/farmmachinework/app/farmMachineWorkDetail")
    suspend fun getFarmMachineWorkDetail(@Query("workId") id: String): BaseModel<FarmMachineDetailModel>

    //防灾预警信息
    @GET("/fxyj/app/listByType")
    suspend fun listFarmFxyjs(@Query("farmId") villageId: String, @Query("lat") lat: String, @Query("lon") lon: String, @Query("type") type: String, @Query("typeValue") typeId: String): BaseModel<List<FarmFxyjs>>

    //获取土地类型
    @GET("/landtype/app/landTypeList")
    suspend fun listLandTypes(): BaseModel<List<CropModel2>>

    //获取县城信息
    @GET("/system/city/app/xianLogin")
    suspend fun getXianCities(): BaseModel<ArrayList<QuestionCity>>

    //获取县城信息, 与 getXianCities 同一接口
    @GET("/system/city/app/xianLogin")
    suspend fun getXianLoginList(): BaseModel<ArrayList<QuestionCity>>

    @GET("/appmachine/app/machineList")
    suspend fun listMachines(): BaseModel<List<FarmMachineDetailModel>>

    /**
     * Same shape as likeVideo: videoId and count go as query strings on a GET.
     */
    @GET("/agricvideo/app/collect")
    suspend fun collectVideo(
        @Query("videoId") id: String,
        @Query("count") count: String
    ): BaseModel<String>

    @GET("/marketdanwei/app/dataList")
    suspend fun listMarketUnits(): BaseModel<List<CropModel2>>

    /**
     * villageId is sent under the farmId key.
     */
    @GET("/farmimg/app/farmImgData")
    suspend fun getFarmImages(@Query("farmId") villageId: String): BaseModel<ArrayList<LiveActionImage>>

    /**
     * page is nullable, and Retrofit drops a null query value, so passing null omits pageNum while
     * farmId and key are always sent.
     */
    @GET("/agricvideo/app/videoList")
    suspend fun listVideos(@Query("farmId") villageId: String, @Query("key") key: String, @Query("pageNum") page: Int?): BaseModel<ArrayList<VideoModel>>

    //获取市场需求类别
    @GET("/markettype/app/dataList")
    suspend fun listMarketTypes(): BaseModel<List<CropModel2>>

    /**
     * Parameter order is lon before lat, the reverse of getFarmAllData, so positional callers must
     * not swap them.
     */
    @GET("/machineIndex/app/initData/V2")
    suspend fun getMachineInitDataV2(@Query("lon") lon: String, @Query("lat") lat: String): BaseModel<FarmMachineModel>
}
