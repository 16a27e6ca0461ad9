package app.api

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CollectModel
import com.norsarel.libnetwork.model.CropModel2
import com.norsarel.libnetwork.model.FeedbackModel
import com.norsarel.libnetwork.model.Login

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Calls of the "me" tab: account, feedback, points, the user's farms and collections.
 */
interface TabApiService : ApiServiceBase {
    //关于天惠农
    @GET("/appconfig/app/aboutTbm")
    suspend fun aboutTbm(): BaseModel<String?>

    //注销账号
    @POST("/appuser/app/cancelAccount")
    suspend fun cancelAccount(): BaseModel<String?>

    //提交意见反馈, body 为 FeedBackDto
    @POST("/feedback/app/submit")
    suspend fun submitFeedback(@Body body: RequestBody): BaseModel<String?>

    //我的意见反馈
    @GET("/feedback/app/list")
    suspend fun feedbackList(): BaseModel<List<FeedbackModel?>?>

    //当前用户(等级与积分)
    @GET("/integraldetail/app/getJiFen")
    suspend fun getJiFen(): BaseModel<Login?>

    //修改用户所在县
    @POST("/appuser/app/updateCity")
    suspend fun updateUserCity(@Query("id") userId: String, @Query("xianid") xianId: String): BaseModel<String?>

    //修改用户信息的一项, 如 key "name" 或 "icon"
    @POST("/appuser/app/userInfoEdit")
    suspend fun userInfoEdit(@Query("key") key: String, @Query("value") value: String): BaseModel<String?>

    //我的收藏
    @GET("/collect/app/myCollect")
    suspend fun getMyCollect(@Query("pageNum") page: Int?, @Query("type") type: Int?): BaseModel<ArrayList<CollectModel>>

    //我的农田
    @GET("/appfarm/app/farmList")
    suspend fun getMyCropland(): BaseModel<List<CropModel2>>

    //删除农田
    @POST("/appfarm/app/farmDel")
    suspend fun delCropland(@Query("farmId") farmId: String?): BaseModel<String?>

    //修改农田简介和作物 (EditFarmInfoActivity sends the introduction, then the picked crop id)
    @POST("/appfarm/app/farmEdit")
    suspend fun appFarmEdit(
        @Query("farmId") farmId: String?,
        @Query("farmInfo") farmInfo: String?,
        @Query("farmCropid") cropId: String?
    ): BaseModel<String?>

    //删除农情反馈, url 为 "/dynamictable/app/" 加 id
    @DELETE
    suspend fun deleteDynamicTable(@Url url: String): BaseModel<String?>
}
