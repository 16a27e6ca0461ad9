/*
 * Drives the resend-code countdown on the phone-binding screen: each second onTick shows the
 * shared counter with an "s" suffix and lowers it by one. At 0 it shows the retry label and resets
 * the counter to 60. onFinish clears the activity's countDownTimer.
 */
package app.listener

import android.os.CountDownTimer
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.login.BindPhoneActivity
import kotlin.jvm.internal.Ref

class BindPhoneCountdownTimer(
    private val activity: BindPhoneActivity,
    private val countdown: Ref.IntRef,
    millis: Long,
) : CountDownTimer(millis, 1000L) {
    override fun onFinish() {
        activity.countDownTimer = null
        LogUtils.v("倒计时结束了...${countdown.element}")
    }

    /**
     * The label follows the shared Ref counter, not millisUntilFinished. For example, counter 1
     * shows "1s" and drops to 0; the next tick writes "0s", at once replaces it with the retry
     * text, and sets the counter back to 60.
     */
    override fun onTick(millisUntilFinished: Long) {
        val binding = activity.binding
        binding.tvRegisterCode.text = "${countdown.element}s"
        if (countdown.element == 0) {
            binding.tvRegisterCode.text = "重新获取验证码"
            LogUtils.v("重新开始")
            countdown.element = 60
        } else {
            countdown.element -= 1
        }
    }
}
