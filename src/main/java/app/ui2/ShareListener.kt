/*
 * Adapts ShareSDK's PlatformActionListener to ShareHelper's ShareCallback. Each of the three
 * callbacks logs under the ShareSDK tag and forwards to the matching callback method; the platform
 * and integer arguments are otherwise unused.
 */
package app.ui2

import android.util.Log
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

class ShareListener(val callback: ShareHelper.ShareRunner.ShareCallback) : PlatformActionListener {

    // 取消授权回调
    override fun onCancel(platform: Platform?, i: Int) {
        Log.d("ShareSDK", "onCancel ----> " + "" + " 登录取消")
        callback.onCancel()
    }

    // 登录回调
    override fun onComplete(platform: Platform, i: Int, map: HashMap<String, Any>?) {
        // 获取授权信息
        val loginMap  = HashMap<String,String>()
        // The result map is ignored. The success data comes from the platform's stored db instead,
        // copied into a string map under the keys token, userIcon, userName and userId.
        val token = platform.db.token

        loginMap.put("token",token)
        val userIcon = platform.db.userIcon
        loginMap.put("userIcon",userIcon)
        val userName = platform.db.userName

        loginMap.put("userName",userName)
        val userId = platform.db.userId
        loginMap.put("userId",userId)
        Log.d("ShareSDK", "onComplete ----> " + "" + " 登录成功")
        callback.onSuccess(loginMap)
    }

    // 登录失败回调
    override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
        Log.d("ShareSDK", "onError ----> " + "" + " 登录失败" + throwable)
        Log.d("ShareSDK", "onError ----> " + "" + " 登录失败" + throwable.stackTrace)
        Log.d("ShareSDK", "onError ----> " + "" + " 登录失败" + throwable.message)
        callback.onError()
    }
}
