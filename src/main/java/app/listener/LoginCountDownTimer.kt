/*
 * Drives the login screen's resend countdown each second, using a counter in an IntRef that the
 * caller also holds.
 */
package app.listener

import android.os.CountDownTimer
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.login.LoginActivity
import kotlin.jvm.internal.Ref

class LoginCountDownTimer(
    val activity: LoginActivity,
    val state: Ref.IntRef,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        activity.codeSent = false
        LogUtils.d("倒计时结束了..." + state.element)
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.binding.tvVerificationCode.text = state.element.toString() + "s"
        // A counter of 2 reads 2s, 1s, 0s. Then codeSent clears, the retry text appears, and the
        // counter returns to 60.
        if (state.element == 0) {
            activity.codeSent = false
            activity.binding!!.tvVerificationCode.text = "重新获取验证码"
            LogUtils.d("重新开始")
            state.element = 60
        } else {
            state.element -= 1
        }
    }

}
