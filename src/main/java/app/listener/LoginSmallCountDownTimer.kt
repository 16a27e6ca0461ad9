/*
 * Counts down the small login screen's resend timer each second, with the remaining seconds kept
 * in an IntRef shared with the caller.
 */
package app.listener

import android.os.CountDownTimer
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.login.LoginSmallActivity
import kotlin.jvm.internal.Ref

class LoginSmallCountDownTimer(
    val activity: LoginSmallActivity,
    val state: Ref.IntRef,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        activity.isCodeSent = false
        LogUtils.d("倒计时结束了..." + state.element)
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.binding.tvVerificationCode.text = state.element.toString() + "s"
        // The label shows the value before the decrement. Reaching 0 clears isCodeSent, shows the
        // retry text and starts the counter over at 60.
        if (state.element == 0) {
            activity.isCodeSent = false
            activity.binding!!.tvVerificationCode.text = "重新获取验证码"
            LogUtils.d("重新开始")
            state.element = 60
        } else {
            state.element -= 1
        }
    }

}
