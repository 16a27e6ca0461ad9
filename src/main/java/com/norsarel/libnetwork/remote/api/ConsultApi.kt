package com.norsarel.libnetwork.remote.api

import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.model.AnswerReply
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.ConsultMixModel
import com.norsarel.libnetwork.model.ConsultModel
import com.norsarel.libnetwork.model.ConsultSearchModel
import com.norsarel.libnetwork.model.ExpertInfoModel
import com.norsarel.libnetwork.model.FarmExpert
import com.norsarel.libnetwork.model.QuestionType

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @describe 描述：问诊接口
 */
interface ConsultApi : BaseApi {

    //提交问题
    @POST("/answer/app/answer")
    suspend fun answerQuestion(
        @Body body: RequestBody
    ): BaseModel<AnswerModel>

    //指数
    @GET("/question/index/app/quesIndex")
    suspend fun quesIndex(): BaseModel<ConsultModel>

    //通知
    @GET("/question/index/app/myNotice")
    suspend fun myNotice(
        @Query("pageNum") pageNum: Int? = 1
    ): BaseModel<List<FarmExpert>>

    //比肩专家
    @GET("/question/index/app/appQusExpertMore")
    suspend fun appQusExpertMore(
        @Query("pageNum") pageNum: Int? = 1,
        @Query("cropId") cropId: String = "",
        @Query("groupId") groupId: String,
        @Query("key") key: String = ""
    ): BaseModel<List<FarmExpert>>

    //我的问题
    @GET("/question/app/myQuestion")
    suspend fun myQuestion(
        @Query("pageNum") pageNum: Int? = 1
    ): BaseModel<List<AnswerModel>>

    //专家问题
    @GET("/question/app/expertHisQuestion")
    suspend fun expertHistoryAnswer(
        @Query("expertId") expertId: String,
        @Query("pageNum") pageNum: Int? = 1
    ): BaseModel<List<AnswerModel>>

    //快捷消息
    @GET("/question/index/app/messageQuick")
    suspend fun messageQuick(
        @Query("pageNum") pageNum: Int? = 1
    ): BaseModel<List<AnswerModel>>

    //更多问题
    @GET("/question/index/app/creamQuesMore")
    suspend fun creamQuesMore(
        @Query("pageNum") pageNum: Int? = 1,
        @Query("cropId") cropId: String = ""
    ): BaseModel<List<AnswerModel>>

    //搜索问题
    @GET("/question/index/app/searchQuesMore")
    suspend fun creamQuesMore2(
        @Query("pageNum") pageNum: Int? = 1,
        @Query("type") type: String = "",
        @Query("value") value: String = ""
    ): BaseModel<List<AnswerModel>>

    //更多专家
    @GET("/question/index/app/moreExpert")
    suspend fun moreExpert(
        @Query("pageNum") pageNum: Int? = 1,
        @Query("cropId") cropId: String = "",
        @Query("key") key: String = ""
    ): BaseModel<List<FarmExpert>>

    //关注取关
    @GET("/expertfans/app/operation")
    suspend fun operation(
        @Query("expertId") expertId: String,
        @Query("status") status: String
    ): BaseModel<String>

    //专家信息
    @GET("/question/index/app/ques/expertInfo")
    suspend fun expertInfo(
        @Query("expertId") expertId: String
    ): BaseModel<ExpertInfoModel>

    //问题详情
    @GET("/question/app/questionInfo")
    suspend fun questionInfo(
        @Query("quesId") quesId: String
    ): BaseModel<ConsultMixModel>

    //添加回答
    @POST("/answerclosely/app/submit")
    suspend fun addReply(
        @Body body: RequestBody
    ): BaseModel<AnswerReply>

    //未读数
    @GET("/question/index/app/noreadCount")
    suspend fun noreadCount(): BaseModel<ConsultModel>

    //回答/问题 喜欢
    @GET("/answer/app/loveAnswer")
    suspend fun loveAnswer(
        @Query("ansId") ansId: String,
        @Query("count") count: String
    ): BaseModel<String>

    //用户喜欢问题
    @GET("/question/app/loveQuestion")
    suspend fun loveQuestion(
        @Query("count") count: String,
        @Query("quesId") quesId: String
    ): BaseModel<String>

    //用户收藏问题
    @GET("/question/app/collectQuestion")
    suspend fun collectQuestion(
        @Query("count") count: String,
        @Query("quesId") quesId: String
    ): BaseModel<String>

    //用户查看一次问题+1
    @GET("/question/app/appLookQus")
    suspend fun lookQuestion(
        @Query("quesId") quesId: String
    ): BaseModel<String>

    //联想问题接口
    @GET("/question/index/app/typeSearch")
    suspend fun typeSearch(
        @Query("key") key: String
    ): BaseModel<ArrayList<QuestionType>>

    //根据关键字搜索问题
    @GET("/question/index/app/quesSearch")
    suspend fun search(
        @Query("key") keyword: String,
        @Query("pageNum") pageNum: Int? = 1
    ): BaseModel<ConsultSearchModel>

}
