package app.api

import com.norsarel.libnetwork.model.BaseModel

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Common supertype of the app's Retrofit services. The quick-ask calls are declared here, so every
 * service created from it can make them.
 */
interface ApiServiceBase {
    //快捷提问的问题类型
    @GET("/question/app/askTypeList")
    suspend fun askTypeList(): BaseModel<ArrayList<String>>

    //提交快捷提问, body 为 AskVo
    @POST("/question/app/createAsk")
    suspend fun createAsk(@Body body: RequestBody): BaseModel<String>
}
