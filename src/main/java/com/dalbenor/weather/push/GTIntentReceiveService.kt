package com.dalbenor.weather.push

import android.content.Context
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.mmkv.MMKVKeys
import com.dalbenor.lib_base.mmkv.MMKVUtils
import com.dalbenor.lib_base.util.JsonUtil2
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.splash.SplashActivity
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTTransmitMessage

/**
 * Receives the push SDK's callbacks: the client id, which LoginViewModel.updateCid uploads, and
 * transmission messages, whose JSON payload (title, text, deepLink) is shown as a notification that
 * opens SplashActivity with the deepLink.
 */
class GTIntentReceiveService : GTIntentService() {

    override fun onReceiveClientId(context: Context, clientid: String) {
        LogUtils.d("个推 cid：$clientid")
        App.pushCid = clientid
        MMKVUtils.put(MMKVKeys.KEY_PUSH_CID, clientid)
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val model = JsonUtil2.fromJson(String(msg.payload ?: return), UMessageModel::class.java) ?: return
        model.cls = SplashActivity::class.java
        NotificationUtils.showNotifiComments(context, model, NotificationUtils.NOFIFY_ID_START++)
    }
}
