/*
 * Retrofit suspend calls for user identity, visitor and third-party login, registration, phone
 * codes, password reset, push id binding and the user's position, each wrapped in BaseModel. Most
 * take query parameters. Registration, expert info, password reset and third-party login instead
 * send a RequestBody the caller has already built.
 */
package app.api

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel
import com.norsarel.libnetwork.model.LoginBean
import com.norsarel.libnetwork.model.UserPosition
import com.norsarel.libnetwork.model.UserRole

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls taking RequestBody serialize it as the request body with the converter configured for the
 * Retrofit instance.
 */
interface UserApi: ApiServiceBase {
    //查询用户身份
    @GET("/appuser/app/userIdentity")
    suspend fun getUserIdentity(@Query("phone") userPhone: String): BaseModel<UserRole>

    //游客登录
    @GET("/appuser/app/visitor")
    suspend fun visitorLogin(@Query("imei") imei: String, @Query("lat") lat: String, @Query("lon") lon: String): BaseModel<LoginBean>

    /**
     * Returns only a String payload, unlike the register calls, which return a LoginBean.
     */
    @POST("/expertuser/perfectInfo")
    suspend fun submitExpertInfo(@Body body: RequestBody): BaseModel<String>

    /**
     * Both phone and type are plain query strings on a GET.
     */
    @GET("/phoneCode/code")
    suspend fun getPhoneCode(@Query("phone") phone: String, @Query("type") type: String): BaseModel<String>

    /**
     * register and registerV2 share one signature and differ only in path, so switching between
     * them needs no change to how the body is built.
     */
    @POST("/appuser/app/register")
    suspend fun register(@Body body: RequestBody): BaseModel<LoginBean>

    //获取微信登录信息
    @GET("/appuser/app/wx/accountInfo")
    suspend fun getWxAccountInfo(@Query("openid") token: String): BaseModel<LoginBean>

    /**
     * The identity argument is sent under the query key type.
     */
    @GET("/appuser/app/userIdentityChange")
    suspend fun changeUserIdentity(@Query("phone") phone: String, @Query("type") identity: String): BaseModel<LoginBean>

    //查询支持的农作物
    @GET("/syscrop/app/expertCatalog")
    suspend fun getExpertCatalog(): BaseModel<List<CropModel>>

    @POST("/appuser/app/registerV2")
    suspend fun registerV2(@Body body: RequestBody): BaseModel<LoginBean>

    //用户改变地址的时候的接口
    @POST("/appuser/app/changePos")
    suspend fun changePosition(@Query("xianid") xianId: String): BaseModel<UserPosition>

    //查询支持的用户角色
    @GET("/appconfig/appUserRole")
    suspend fun getUserRoles(): BaseModel<List<String>>

    /**
     * Like submitExpertInfo, this takes a prebuilt body and returns a String payload.
     */
    @POST("/appuser/app/forgetPwd")
    suspend fun forgetPassword(@Body body: RequestBody): BaseModel<String>

    //第三方登录
    @POST("/appuser/app/threeLogin")
    suspend fun threeLogin(@Body body: RequestBody?): BaseModel<LoginBean>

    /**
     * code is sent under the key check, beside lat and lon as strings.
     */
    @GET("/appuser/app/position")
    suspend fun getUserPosition(@Query("lat") lat: String, @Query("lon") lon: String, @Query("check") code: String): BaseModel<UserPosition>

    /**
     * Same endpoint as visitorLogin; the push cid goes as imei and may be null, which leaves it out.
     */
    @GET("/appuser/app/visitor")
    suspend fun loginVisitor(@Query("imei") cid: String?, @Query("lat") lat: String, @Query("lon") lon: String): BaseModel<LoginBean>

    //推送 id 绑定
    @POST("/appuser/app/cidUpdate")
    suspend fun updateCid(@Query("cid") cid: String): BaseModel<String>

    //获取所有作物 (数据在 data1)
    @GET("/relation/app/cropsByAppId/V1")
    suspend fun getCropsList(): BaseModel<List<CropModel>>
}
