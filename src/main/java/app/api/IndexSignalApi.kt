package app.api

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmSignalModel

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Warning signals (察农情) shown on the home tab.
 */
interface IndexSignalApi : ApiServiceBase {
    //首页预警信号
    @GET("/farmyj/app/indexYjList")
    suspend fun getIndexSignal(@Query("position") position: String): BaseModel<List<FarmSignalModel>>

    //预警信号详情
    @GET("/farmyj/app/yjInfo")
    suspend fun getIndexSignalInfo(@Query("yjid") yjId: String): BaseModel<FarmSignalModel>
}
