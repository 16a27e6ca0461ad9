package app.api

import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.model.AnswerReply
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.ConsultMixModel
import com.norsarel.libnetwork.model.ConsultModel
import com.norsarel.libnetwork.model.ConsultSearchModel
import com.norsarel.libnetwork.model.ExpertInfoModel
import com.norsarel.libnetwork.model.FarmExpert
import com.norsarel.libnetwork.model.QuestionTypes

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Consult (问诊) calls: questions, answers and experts. Toggle calls take "1" to set and "-1" to
 * undo.
 */
interface ExpertApi : ApiServiceBase {
    //问诊首页
    @GET("/question/index/app/quesIndex")
    suspend fun fetchConsultData(): BaseModel<ConsultModel>

    //未读数
    @GET("/question/index/app/noreadCount")
    suspend fun noreadCount(): BaseModel<ConsultModel>

    //我的快捷提问
    @GET("/question/index/app/messageQuick")
    suspend fun getQuestionAskList(@Query("pageNum") page: Int): BaseModel<List<AnswerModel>>

    //我的问题
    @GET("/question/app/myQuestion")
    suspend fun getQuestionList(@Query("pageNum") pageNum: Int?): BaseModel<List<AnswerModel>>

    //专家历史回答
    @GET("/question/app/expertHisQuestion")
    suspend fun getHistoryAnswer(@Query("expertId") expertId: String, @Query("pageNum") page: Int): BaseModel<List<AnswerModel>>

    //专家信息
    @GET("/question/index/app/ques/expertInfo")
    suspend fun expertInfo(@Query("expertId") expertId: String): BaseModel<ExpertInfoModel>

    //问题详情
    @GET("/question/app/questionInfo")
    suspend fun questionInfo(@Query("quesId") quesId: String): BaseModel<ConsultMixModel>

    //追问/回复, body 为 ReplyVo
    @POST("/answerclosely/app/submit")
    suspend fun reply(@Body body: RequestBody): BaseModel<AnswerReply>

    //用户收藏问题
    @GET("/question/app/collectQuestion")
    suspend fun collectQuestion(@Query("count") count: String, @Query("quesId") quesId: String): BaseModel<Any>

    //用户喜欢问题
    @GET("/question/app/loveQuestion")
    suspend fun loveQuestion(@Query("count") count: String, @Query("quesId") quesId: String): BaseModel<Any>

    //回答 喜欢
    @GET("/answer/app/loveAnswer")
    suspend fun loveAnswer(@Query("ansId") ansId: String, @Query("count") count: String): BaseModel<String>

    //用户查看一次问题+1
    @GET("/question/app/appLookQus")
    suspend fun lookQuestion(@Query("quesId") quesId: String): BaseModel<String>

    //关注取关
    @GET("/expertfans/app/operation")
    suspend fun follow(@Query("expertId") expertId: String, @Query("status") status: String): BaseModel<String>

    //我关注的专家
    @GET("/question/index/app/myNotice")
    suspend fun myAttention(@Query("pageNum") page: Int): BaseModel<List<FarmExpert>>

    //专家列表: 作物、地区和关键字筛选
    @GET("/question/index/app/appQusExpertMore")
    suspend fun getExpertList(
        @Query("pageNum") page: Int,
        @Query("cropId") cropId: String?,
        @Query("groupId") groupId: String?,
        @Query("key") key: String?
    ): BaseModel<List<FarmExpert>>

    //更多专家: 作物和关键字筛选
    @GET("/question/index/app/moreExpert")
    suspend fun getTypedExpertList(
        @Query("pageNum") page: Int,
        @Query("cropId") cropId: String?,
        @Query("key") key: String?
    ): BaseModel<List<FarmExpert>>

    //更多问题
    @GET("/question/index/app/creamQuesMore")
    suspend fun getCreamQuesMore(@Query("pageNum") page: Int, @Query("cropId") cropId: String): BaseModel<ArrayList<AnswerModel>>

    //搜索问题
    @GET("/question/index/app/searchQuesMore")
    suspend fun searchCreamQuesMore(
        @Query("pageNum") page: Int,
        @Query("type") type: String,
        @Query("value") value: String
    ): BaseModel<ArrayList<AnswerModel>>

    //联想问题类型
    @GET("/question/index/app/typeSearch")
    suspend fun searchQuestionType(@Query("key") key: String): BaseModel<QuestionTypes?>

    //根据关键字搜索问题和专家
    @GET("/question/index/app/quesSearch")
    suspend fun searchConsult(@Query("key") word: String, @Query("pageNum") page: Int?): BaseModel<ConsultSearchModel>

    //分享文章加积分
    @GET("/handlerJiFen/app/shareArticle")
    suspend fun shareArticleIntegral(@Query("articleId") articleId: String): BaseModel<Any>
}
