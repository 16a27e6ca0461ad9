package com.dalbenor.weather.ui.tab3.activity

import app.api.ExpertApi
import app.api.UserApi
import app.network.ApiClient
import ask.viewmodel.CreateAskRequest
import com.hb.tbm.SignedIn
import com.norsarel.libnetwork.model.ConsultMixModel
import com.norsarel.libnetwork.remote.api.ConsultApi
import com.norsarel.libnetwork.vo.AskVo
import com.norsarel.libnetwork.vo.toRequestBody
import kotlinx.coroutines.runBlocking

/** Test glue: questions asked and answered at the stand-in through the app's requests. */
object AnsweringExpert {

    /** The signed-in user asks desc about the crop named type (as quick ask sends it); returns the question id. */
    @JvmStatic
    fun ask(type: String, desc: String): String = runBlocking {
        CreateAskRequest(AskVo(cropId = type, desc = desc))().data ?: error("ask failed")
    }

    /** Signs phone in, completes its expert profile and answers quesId; the expert stays signed in. */
    @JvmStatic
    fun answer(phone: String, quesId: String, content: String) = runBlocking {
        SignedIn.user(phone, "农户")
        ApiClient.instance.create(UserApi::class.java).submitExpertInfo(
            mapOf<String, Any>("goodatid" to "101", "unit" to "示例站", "rank" to "农艺师", "introduce" to "示例").toRequestBody())
        val reply = ApiClient.instance.create(ConsultApi::class.java).answerQuestion(
            mapOf<String, Any>("quesId" to quesId, "content" to content).toRequestBody())
        check(reply.code == 200) { "answer failed: " + reply.msg }
    }

    /** The question as the stand-in now stores it, seen by the signed-in user. */
    @JvmStatic
    fun question(quesId: String): ConsultMixModel = runBlocking {
        ApiClient.instance.create(ExpertApi::class.java).questionInfo(quesId).data ?: error("no question")
    }
}
