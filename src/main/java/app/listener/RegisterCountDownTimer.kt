/*
 * Runs the register screen's resend countdown once a second, lowering a counter that is shared
 * with the caller through an IntRef.
 */
package app.listener

import android.os.CountDownTimer
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.login.RegisterActivity
import kotlin.jvm.internal.Ref

class RegisterCountDownTimer(
    val activity: RegisterActivity,
    val state: Ref.IntRef,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        activity.codeSent = false
        LogUtils.d("倒计时结束了..." + state.element)
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.binding.tvRegisterCode.text = state.element.toString() + "s"
        // The count is shown before it drops. At 0 codeSent clears, the retry text is shown and
        // the counter goes back to 60.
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
