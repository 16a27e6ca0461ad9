package app.api

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CityModel
import com.norsarel.libnetwork.model.QuestionCity
import com.norsarel.libnetwork.model.QuestionLocal
import com.norsarel.libnetwork.model.QuestionType

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Areas (groups) for the city, town and question-type pickers.
 */
interface GroupApi : ApiServiceBase {
    //省-市-县-乡镇 树
    @GET("/group/app/groupTree")
    suspend fun getGroupTree(): BaseModel<List<CityModel>?>

    //问题类型
    @GET("/question/index/app/typeList")
    suspend fun getQuestionTypes(): BaseModel<List<QuestionType>>

    //按关键字搜索县
    @GET("/group/app/search")
    suspend fun searchGroups(@Query("key") key: String): BaseModel<ArrayList<QuestionCity>>

    //注册时按关键字搜索县
    @GET("/group/app/registerSearch")
    suspend fun searchRegisterGroups(@Query("key") key: String): BaseModel<ArrayList<QuestionCity>>

    //按关键字搜索乡镇
    @GET("/group/app/xzSearch")
    suspend fun searchFarms(@Query("key") key: String): BaseModel<List<QuestionCity>>

    //定位所在县, 历史、热门和全部县
    @GET("/group/app/nearby")
    suspend fun getNearbyGroup(@Query("lat") lat: String, @Query("lon") lon: String): BaseModel<QuestionLocal>
}
