/*
 * Declares the Retrofit suspend endpoints for account work: verification codes, login by phone,
 * role switch, third-party id or visitor, registration, password reset, role and region lookup,
 * expert and farmer catalogs, role list, profile completion and position change. Each result
 * arrives wrapped in BaseModel, and login, switchRoleLogin, register, threeLogin,
 * getThreeLoginInfo and loginVisitor return LoginBean.
 */
package com.norsarel.libnetwork.remote.api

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
 * GET calls put every argument into the query string, while register, threeLogin, forgetPwd and
 * perfectInfo post a caller-built RequestBody unchanged. changePos is a POST but carries xianid
 * only as a query parameter, with no body. Query keys need not match parameter names: loginVisitor
 * sends its phone argument under imei, and getThreeLoginInfo sends openId as lowercase openid.
 * Latitude, longitude and check travel as strings, so the caller formats them.
 */
interface LoginApi : BaseApi {

    /**
     *  获取验证码
     */
    @GET("/phoneCode/code")
    suspend fun getVerificationCode(
        @Query("phone") phone: String,
        @Query("type") type: String
    ): BaseModel<String>

    /**
     *  切换身份登入
     */
    @GET("/appuser/app/userIdentityChange")
    suspend fun switchRoleLogin(
        @Query("phone") phone: String,
        @Query("type") type: String
    ): BaseModel<LoginBean>

    /**
     *  登入
     */
    @GET("/appuser/app/login")
    suspend fun login(
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("type") type: String
    ): BaseModel<LoginBean>

    /**
     *  注册
     */
    @POST("/appuser/app/register")
    suspend fun register(@Body body: RequestBody): BaseModel<LoginBean>

    /**
     *  第三方登入
     */
    @POST("/appuser/app/threeLogin")
    suspend fun threeLogin(@Body body: RequestBody): BaseModel<LoginBean>

    /**
     *  忘记密码
     */
    @POST("/appuser/app/forgetPwd")
    suspend fun forgetPwd(@Body body: RequestBody): BaseModel<String>

    /**
     * 通过openId 获取账号信息
     */
    @GET("/appuser/app/wx/accountInfo")
    suspend fun getThreeLoginInfo(
        @Query("openid") openId: String
    ): BaseModel<LoginBean>

    /**
     * 通过手机 获取用户身份
     */
    @GET("/appuser/app/userIdentity")
    suspend fun getUserRole(@Query("phone")phone: String): BaseModel<UserRole>

    /**
     * 游客登入
     */
    @GET("/appuser/app/visitor")
    suspend fun loginVisitor(@Query("imei")phone: String, @Query("lat") lat: String, @Query("lon") lon: String): BaseModel<LoginBean>

    /**
     * 通过经纬度 获取区域信息
     */
    @GET("/appuser/app/position")
    suspend fun userPosition(@Query("lat") lat: String, @Query("lon") lon: String, @Query("check") check: String): BaseModel<UserPosition>

    /**
     * 专家类型
     */
    @GET("/syscrop/app/expertCatalog")
    suspend fun expertCatalog(): BaseModel<List<CropModel>>

    /**
     * 农户类型
     */
    @GET("/syscrop/app/farmerCatalog")
    suspend fun farmerCatalog(): BaseModel<List<CropModel>>

    /**
     * 用户角色
     */
    @GET("/appconfig/appUserRole")
    suspend fun appUserRole(): BaseModel<List<String>>

    /**
     * 专家 农户信息完善
     */
    @POST("/expertuser/perfectInfo")
    suspend fun perfectInfo(@Body body: RequestBody): BaseModel<String>

    /**
     * 修改用户位置
     */
    @POST("/appuser/app/changePos")
    suspend fun changePos(@Query("xianid")xianid:String):BaseModel<UserPosition>

}
