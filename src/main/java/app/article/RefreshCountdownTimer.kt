package app.article

import android.os.CountDownTimer
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.article.ArticleDetailActivity
import runtime.internal.v_2

/**
 * 文章详情页倒数计时器
 */
class RefreshCountdownTimer(
    @JvmField val counter: v_2,
    @JvmField val activity: ArticleDetailActivity,
    millisInFuture: Long
) : CountDownTimer(
    millisInFuture,
    1000
) {
    override fun onTick(millisUntilFinished: Long) {
        // Each one-second tick counts down. At zero the register dialog shows and the count
        // restarts at 10, so from then on it reappears every 11 ticks.
        if (0==counter.a) {
            activity.showRegisterDialog()
            counter.a=10
        } else {
            counter.a--
        }


    }

    override fun onFinish() {
        LogUtils.d("倒计时结束了..." + counter.a)
    }
}
