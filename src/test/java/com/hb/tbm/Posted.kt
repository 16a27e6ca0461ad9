package com.hb.tbm

import app.api.FarmApi
import app.network.ApiClient
import com.norsarel.libnetwork.vo.toRequestBody
import kotlinx.coroutines.runBlocking

/**
 * Test glue: posts a publish form to one of the publish forms' relative urls through the app's
 * FarmApi.postUrl, as PublishFragment.submit does, for the signed-in user; returns the new id.
 */
object Posted {

    @JvmStatic
    fun post(url: String, form: Map<String, Any>): String = runBlocking {
        val reply = ApiClient.instance.create(FarmApi::class.java).postUrl(url, form.toRequestBody())
        (reply.data ?: error("publish failed: " + reply.msg)).toString()
    }
}
