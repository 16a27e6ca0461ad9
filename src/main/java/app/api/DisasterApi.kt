/*
 * Retrofit suspend calls that post a disaster report as a serialized request body and fetch the
 * list of disaster types.
 */
package app.api

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.DisasterType
import com.norsarel.libnetwork.model.SubmitDisasterReq

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DisasterApi: ApiServiceBase {
    //提交灾情数据
    @POST("/qxdisaster/app/submitDisaster")
    suspend fun submitDisaster(@Body info: SubmitDisasterReq): BaseModel<Any>

    @GET("/qxdisastertype/app/typeList")
    suspend fun getDisasterTypes(): BaseModel<List<DisasterType>>
}
