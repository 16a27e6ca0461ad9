/*
 * Wraps ShareSDK for sharing content to a named platform and for QQ and WeChat login. The share
 * methods build a Platform.ShareParams, attach the caller's listener to the platform and call
 * share. The context-based overload handles only Wechat and WechatMoments, fills the params
 * through setSharePlatform and uses the bundled app icon when no image URL is given. The login
 * methods record policy consent with MobSDK and set a PlatformActionListener that turns the result
 * into a String map for MobLoginListener. They then start the flow: showUser for QQ, and
 * SSOSetting, showUser, setActivity and authorize for WeChat.
 */
package com.dalbenor.lib_base.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.mob.MobSDK
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.R
import com.blankj.utilcode.util.DeviceUtils
import java.util.HashMap

class ShareUtils {
    companion object{
        /**
         * Callback contract for both login helpers; the keys in the onComplete map differ by
         * platform: QQ gives last_login_device, type, system, wx_openid, head_image and nick_name,
         * while WeChat gives token, userIcon, userName and userId.
         */
        interface MobLoginListener{
            fun onComplete(token:HashMap<String,String>)
            fun onError()
            fun onCancel()
        }
        /**
         *  分享
         */
        fun share(type:String,
                  title:String,
                  url:String,
                  content:String,
                  imgUrl:String,
                  platformActionListener: PlatformActionListener?){
            // All four fields are copied as given, empty strings included, with no fallback image;
            // type goes to getPlatform unchecked, and the listener may be null.
            val sp=Platform.ShareParams()
            sp.title=title
            sp.titleUrl=url
            sp.text=content
            sp.imageUrl=imgUrl
            var qq=ShareSDK.getPlatform(type)
            qq.platformActionListener=platformActionListener
            qq.share(sp)
        }
        /**
         * 分享
         */
        fun share(context: Context, shareType: String, shareTitle: String, shareText: String,
                  shareImageUrl: String, shareUrl: String?,listener: PlatformActionListener?
        ) {
            // Any exception while building or sending is printed and swallowed, so the caller's
            // listener gets no callback from this method in that case.
            try {
                val sharePlatform = Platform.ShareParams()
                var logo = BitmapFactory.decodeResource(context.resources, R.drawable.icon_app)
                // Only these two platform names are handled; any other shareType falls through and
                // returns without sharing or calling the listener.
                if (shareType == Wechat.NAME) {
                    sharePlatform.shareType = 4
                    setSharePlatform(sharePlatform, shareTitle, shareText, shareImageUrl, logo, shareUrl)
                    // titleUrl is set only for a non-empty link, while setSharePlatform has
                    // already put the link into url even when it is null.
                    if (shareUrl != null && !shareUrl.equals("", ignoreCase = true)) {
                        sharePlatform.titleUrl = shareUrl
                    }
                    val platform = ShareSDK.getPlatform(Wechat.NAME)
                    platform.platformActionListener = listener
                    platform.share(sharePlatform)
                } else if (shareType == WechatMoments.NAME) {
                    val platform = ShareSDK.getPlatform(WechatMoments.NAME)
                    // 判断是否存在微信客户端
                    if (!platform.isClientValid) {
                        return
                    }
                    sharePlatform.shareType = 4
                    // Moments passes null text, so only title, image and url are set on the
                    // params.
                    setSharePlatform(sharePlatform, shareTitle, null, shareImageUrl, logo, shareUrl)
                    if (shareUrl != null && !shareUrl.equals("", ignoreCase = true)) {
                        sharePlatform.titleUrl = shareUrl
                    }
                    platform.platformActionListener = listener
                    platform.share(sharePlatform)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Shared fill step for both WeChat branches. Text is set only when non-empty, so shareText
         * "" leaves the text field untouched, and the logo bitmap is used only when shareImageUrl
         * is null or empty.
         */
        private fun setSharePlatform(sharePlatform: Platform.ShareParams, shareTitle: String?, shareText: String?,
                                     shareImageUrl: String?, logo: Bitmap, url: String?) {
            sharePlatform.shareType = 4
            sharePlatform.title = shareTitle
            if (shareText != null && !shareText.equals("", ignoreCase = true)) {
                sharePlatform.text = shareText
            }
            // 没有图片地址时使用应用图标
            if (shareImageUrl != null && !shareImageUrl.equals("", ignoreCase = true)) {
                sharePlatform.imageUrl = shareImageUrl
            } else {
                sharePlatform.imageData = logo
            }
            sharePlatform.url = url
        }

        /**
         * QQ登录
         */
        fun qqMobLogin(listener: MobLoginListener){
            // Consent is recorded before the platform is fetched, in the same way as in
            // weChatMobLogin.
            MobSDK.submitPolicyGrantResult(true, null)
            var plat = ShareSDK.getPlatform(QQ.NAME)
            ShareSDK.removeCookieOnAuthorize(true)
            plat.platformActionListener=object :PlatformActionListener{
                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                    Log.d("Aaa","AA")
                    // On success the listener is called only here, with a non-null map; the
                    // onError and onCancel overrides below pass failure and cancel to the caller.
                    if(hashMap!=null){
                        var map= HashMap<String,String>()
                        val androidId = DeviceUtils.getAndroidID()
                        //最后登入设备号
                        map.put("last_login_device",androidId)
                        //登录类型
                        map.put("type",("2"))
                        //系统类型
                        map.put("system",("1"))
                        //微信openid
                        map.put("wx_openid",(platform?.db?.userId).toString())
                        //登入头像
                        if (hashMap.get("headimgurl") == null) {
                            map.put("head_image",hashMap.get("figureurl_2").toString())
                        } else {
                            map.put("head_image",hashMap.get("headimgurl").toString())
                        }
                        //登录昵称
                        map.put("nick_name",hashMap.get("nickname").toString())
                        listener.onComplete(map)
                    }
                }
                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                    Log.d("Aaa","AA")
                    listener.onError()
                }
                override fun onCancel(platform: Platform?, i: Int) {
                    Log.d("Aaa","AA")
                    listener.onCancel()
                }
            }
            // showUser(null) starts the QQ flow, and its outcome arrives only through the listener
            // set above.
            plat.showUser(null)
        }
        /**
         *微信登录
         */
        fun weChatMobLogin(context: Activity, listener: MobLoginListener){
            MobSDK.submitPolicyGrantResult(true, null)
           val wechat = ShareSDK.getPlatform(Wechat.NAME);

            //判断微信是否安装
            if (wechat.isClientValid()) {
                Log.d("ShareSDK", "可用客户端");
            } else {
                Log.d("ShareSDK", "微信未安装,请先安装微信");
            }

            //判断目标平台是否已经被授权，true已授权,false未授权
            if (wechat.isAuthValid()) {
               // Clears an existing authorization, so the authorize call below starts from an
               // unauthorized state.
               wechat. removeAccount(true);
            }
            //回调信息
            wechat.platformActionListener=object :PlatformActionListener{
                // Unlike the QQ handler, this one ignores hashMap and reads every value from
                // platform.db.
                override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>?) {
                    var map= HashMap<String,String>()
                    //微信登录的token
                    val token = platform.db.token
                    map.put("token",token)
                    //微信登录的用户头像地址
                    val userIcon = platform.db.userIcon
                    map.put("userIcon",userIcon)
                    //微信登录的用户名
                    val userName = platform.db.userName
                    map.put("userName",userName)
                    //微信登录的用户在微信中的的唯一id
                    val userId = platform.db.userId
                    map.put("userId",userId   )
                    Log.d("ShareSDK", "onComplete ---->  登录成功")
                    listener.onComplete(map)
                }

                override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
                    Log.d("ShareSDK", "onError ---->  登录失败" + throwable);
                    val stackTrace = throwable.stackTrace
                    Log.d("ShareSDK", "onError ---->  登录失败" + stackTrace);
                    val message = throwable.message
                    Log.d("ShareSDK", "onError ---->  登录失败" + message);
                    // Only the fact of failure reaches the caller; the throwable details are
                    // logged here and not passed on.
                    listener.onError()
                }

                override fun onCancel(platform: Platform?, i: Int) {
                    Log.d("ShareSDK", "onCancel ---->  登录取消");
                    listener.onCancel()
                }
            }
            // The order is SSOSetting(false), showUser, then setActivity with the given Activity
            // before authorize.
            wechat.SSOSetting(false);
            //获取用户信息
            wechat.showUser(null);
            ShareSDK.setActivity(context)
            wechat.authorize();//授权

        }
    }
}
