/*
 * Builds a chat login signature on the device, logs the current user into the chat SDK with it,
 * and opens chat screens. genUserSig produces the signature and login passes it to TUILogin.login
 * together with the user's id. startChatAfterLogin logs in first if TUILogin reports no user, then
 * calls startChat, which fills a Bundle and starts the chat activity. A single lazily created
 * instance is shared through getInstance.
 */
package app.listener

import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import com.dalbenor.weather.base.UserManager
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.App
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject
import com.dalbenor.lib_base.util.Tips

class ImChatManager {
    /**
     * The UserSig of uid, signed on the client with the placeholder key below.
     */
    fun genUserSig(uid: String): String {
        val SDKAPPID: Long = 0L
        val KEY: String = "YOUR_SECRET_KEY"
        // Stays an empty string unless every signing step succeeds, so an empty result is what
        // callers get on failure.
        var PRIVATEKEY = ""
        // Builds the UserSig locally: HMAC-SHA256 signature, deflated JSON, URL-safe Base64
        if (!TextUtils.isEmpty(KEY)) {
            // Seconds since the epoch. The same value goes into the JSON TLS.time field and into
            // the signed text, so the two agree.
            val currTime: Long = System.currentTimeMillis() / 1000
            val sigDoc = JSONObject()
            try {
                sigDoc.put("TLS.ver", "2.0")
                sigDoc.put("TLS.identifier", uid)
                sigDoc.put("TLS.sdkappid", SDKAPPID)
                sigDoc.put("TLS.expire", 604800L)
                sigDoc.put("TLS.time", currTime)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The signed text must list identifier, sdkappid, time and expire in this fixed order,
            // each as key:value followed by a newline. The expire value here is written literally
            // and has to match the TLS.expire put above.
            val stringToSign =
                "TLS.identifier:" + uid + "\nTLS.sdkappid:" + SDKAPPID + "\nTLS.time:" + currTime + "\nTLS.expire:604800\n"
            var sig = ""
            try {
                // HMAC-SHA256 over the UTF-8 bytes of stringToSign, keyed with KEY. The 32-byte
                // digest is Base64-encoded with no line breaks.
                val hmac = Mac.getInstance("HmacSHA256")
                val signingKey =
                    SecretKeySpec(KEY.toByteArray(charset("UTF-8")), "HmacSHA256")
                hmac.init(signingKey)
                val sig_bytes = hmac.doFinal(stringToSign.toByteArray(charset("UTF-8")))
                sig = String(Base64.encode(sig_bytes, Base64.NO_WRAP))
            } catch (e: UnsupportedEncodingException) {
            } catch (e: NoSuchAlgorithmException) {
            } catch (e: InvalidKeyException) {
            }
            // If any exception was caught above, sig is still empty; compression is then skipped
            // and the empty PRIVATEKEY is returned.
            if (sig.length != 0) {
                try {
                    sigDoc.put("TLS.sig", sig)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The whole JSON, including TLS.sig, is deflated in a single deflate call into a
                // 2048-byte buffer. totalBytes is the count actually written, and zipBytes is
                // trimmed to that length.
                val compressor = Deflater()
                compressor.setInput(sigDoc.toString().toByteArray(Charset.forName("UTF-8")))
                compressor.finish()
                val compressBytes = ByteArray(2048)
                val totalBytes = compressor.deflate(compressBytes)
                compressor.end()
                val zipBytes = Arrays.copyOfRange(compressBytes, 0, totalBytes)
                val sig_zip = String(Base64.encode(zipBytes, Base64.NO_WRAP))
                val sig_zip_bytes = sig_zip.toByteArray()
                // Rewrites the Base64 text byte by byte: '+' becomes '*', '/' becomes '-' and '='
                // becomes '_'. For example, "ab+/==" becomes "ab*-__".
                for (i in sig_zip_bytes.indices) {
                    if (sig_zip_bytes[i] == '+'.code.toByte()) {
                        sig_zip_bytes[i] = '*'.code.toByte()
                    } else if (sig_zip_bytes[i] == '/'.code.toByte()) {
                        sig_zip_bytes[i] = '-'.code.toByte()
                    } else if (sig_zip_bytes[i] == '='.code.toByte()) {
                        sig_zip_bytes[i] = '_'.code.toByte()
                    }
                }
                PRIVATEKEY = String(sig_zip_bytes)
            }
        }
        return PRIVATEKEY
    }

    fun login(success: Function0<Unit>?, error: Function2<Int, String, Unit>?) {
        // The same id text is the identifier signed in genUserSig and the userId sent to TUILogin,
        // so the two always match.
        val uid = UserManager.login?.appUser?.id.toString()
        val SDKAPPID: Long = 0L
        // TUILogin.login takes the app id as an Int, so the Long is narrowed here.
        val currentLogin = SDKAPPID.toInt()
        val userId = uid
        val userSig = genUserSig(uid)
        // The callback only forwards the outcome. A null success is simply not called after the
        // log line, and a null error drops the failure.
        TUILogin.login(App.appContext, currentLogin, userId, userSig, object : TUICallback() {
            override fun onSuccess() {
                LogUtils.d("腾讯im初始化完成")
                success?.invoke()
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                error?.invoke(errorCode, errorMessage)
            }
        })
    }

    /**
     * Opens the chat at once when TUILogin already has a user. Otherwise it logs in first and
     * opens the chat only from the success callback; on failure it shows a tip with the error code
     * and message.
     */
    fun startChatAfterLogin(chatId: String?, chatName: String?) {
        if (!TUILogin.isUserLogined()) {
            login(success = {
                startChat(chatId, chatName)
            }, error = { code, message ->
                Tips.show("聊天系统登录失败:${code},${message}，请退出App重试")
            })
        } else {
            startChat(chatId, chatName)
        }
    }

    /**
     * Does nothing when chatId is null or empty. Otherwise it bundles the id, the name and chat
     * type 1, then opens the one-to-one or group activity based on what ContactStartChatUtils
     * reports for that same type. The group path also adds an empty groupType.
     */
    fun startChat(chatId: String?, chatName: String?) {
        if (!TextUtils.isEmpty(chatId)) {
            val bundle = Bundle()
            bundle.putString("chatId", chatId)
            bundle.putString("chatName", chatName)
            bundle.putInt("chatType", 1)
            if (ContactStartChatUtils.isC2CChat(1)) {
                TUICore.startActivity("TUIC2CChatActivity", bundle)
            } else if (ContactStartChatUtils.isGroupChat(1)) {
                bundle.putString("groupType", "")
                TUICore.startActivity("TUIGroupChatActivity", bundle)
            }
        }
    }

    companion object {
        /**
         * by lazy creates the instance on the first access and is synchronized by default, so all
         * callers share one ImChatManager.
         */
        private val sInstance by lazy { ImChatManager() }

        /**
         * Lets Java callers write ImChatManager.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance() = sInstance
    }
}
