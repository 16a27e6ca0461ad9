/*
 * Wraps Tencent IM login and chat launching in one shared instance obtained through inst().
 * loginTUI signs in with the stored user's id and a signature generated for that id, and reports
 * the result through optional callbacks. toSingleChat first checks whether IM is logged in. If it
 * is not, it logs in and opens the chat only after success; on failure it shows a tip instead.
 * startChatActivity packs the chat id, name and type into a Bundle and opens the C2C or group chat
 * screen depending on chatType.
 */
package com.dalbenor.weather.ui.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.norsarel.libnetwork.model.Login
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.Constants
import com.dalbenor.lib_base.components.AbsComponent
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.base.UserManager
import app.listener.ImChatManager
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import kotlin.jvm.JvmStatic

class TUILoginComponent :AbsComponent() {

    companion object {
        /**
         * by lazy is synchronized by default, so only one instance is created even if several
         * threads call inst() at once.
         */
        private val sInst by lazy { TUILoginComponent() }
        @JvmStatic
        fun inst() = sInst
    }

    //登录腾讯im
    fun loginTUI(onLoginSuccess:(() -> Unit)?=null,onLoginError: ((errorCode : Int, errorMsg : String) -> Unit)?=null){
        val user: Login? = UserManager.user
        // If no user is stored, the safe call yields null and toString() turns it into the string
        // "null".
        val uid = user?.id.toString()
        val appContext: Context = App.appContext
        TUILogin.login(appContext, Constants.TUI_KIT_APP_ID, uid,
            ImChatManager.getInstance().genUserSig(uid),
            object : TUICallback() {
                // Both callbacks may be null, in which case the result is dropped and only success
                // is logged.
                override fun onError(errorCode: Int, errorMsg: String) {
                    onLoginError?.invoke(errorCode, errorMsg)
                }

                override fun onSuccess() {
                    LogUtils.e("腾讯im初始化完成")
                    onLoginSuccess?.invoke()
                }
            })
    }

    // 单聊
    fun toSingleChat(chatId: String?,chatName:String?) {
        if (!TUILogin.isUserLogined()){
            // The chat opens only from the success callback, so it never starts before login
            // completes.
            loginTUI({
                startChatActivity(chatId=chatId,chatName=chatName)
            }, { i: Int, s: String ->
                Tips.show("聊天系统登录失败:$i,$s，请退出App重试")
            })
        }else{
            startChatActivity(chatId=chatId,chatName=chatName)
        }
    }

    /**
     * toSingleChat passes neither chatType nor groupType, so the defaults of 1 and an empty string
     * are used.
     */
    private fun startChatActivity(chatId: String?,chatType : Int = 1,chatName: String?,groupType: String = "")
    {
        // A null or empty chatId returns without opening anything.
        if (TextUtils.isEmpty(chatId))
        {
            return
        }
        val bundle = Bundle()
        bundle.putString("chatId", chatId)
        bundle.putString("chatName", chatName)
        bundle.putInt("chatType", chatType)
        // If chatType matches neither check, no screen is opened.
        if (ContactStartChatUtils.isC2CChat(chatType))
        {
            TUICore.startActivity("TUIC2CChatActivity", bundle)
        }
        else if (ContactStartChatUtils.isGroupChat(chatType))
        {
            // groupType goes into the bundle only on the group path.
            bundle.putString("groupType", groupType)
            TUICore.startActivity("TUIGroupChatActivity", bundle)
        }
    }
}
