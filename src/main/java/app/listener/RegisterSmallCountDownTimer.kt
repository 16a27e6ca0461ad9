/*
 * Ticks the small register screen's resend countdown each second, using an IntRef counter that the
 * caller also holds.
 */
package app.listener

import android.os.CountDownTimer
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.login.RegisterSmallActivity
import kotlin.jvm.internal.Ref

class RegisterSmallCountDownTimer(
    val activity: RegisterSmallActivity,
    val state: Ref.IntRef,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        activity.codeSent = false
        LogUtils.d("倒计时结束了..." + state.element)
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.binding.tvRegisterCode.text = state.element.toString() + "s"
        // 1 shows 1s and then drops to 0. The next tick shows 0s, clears codeSent, shows the retry
        // text and resets the counter to 60.
        if (state.element == 0) {
            activity.codeSent = false
            activity.binding!!.tvRegisterCode.text = "重新获取验证码"
            LogUtils.d("重新开始")
            state.element = 60
        } else {
            state.element -= 1
        }
    }


}
