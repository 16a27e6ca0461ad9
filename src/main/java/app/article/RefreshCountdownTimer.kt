/*
 * One-second countdown timer that shares a counter with its creator through a Ref.IntRef and shows
 * the activity's register dialog whenever that counter reaches zero.
 */
package app.article

import android.os.CountDownTimer
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.article.ArticleDetailActivity
import kotlin.jvm.internal.Ref

/**
 * 文章详情页倒数计时器
 */
class RefreshCountdownTimer(
    @JvmField val counter: Ref.IntRef,
    @JvmField val activity: ArticleDetailActivity,
    millisInFuture: Long
) : CountDownTimer(
    millisInFuture,
    1000
) {
    override fun onTick(millisUntilFinished: Long) {
        // At zero the dialog opens and the counter resets to 10, so it repeats every eleven ticks:
        // start 2 gives dialogs on ticks 3 and 14.
        if (0==counter.element) {
            activity.showRegisterDialog()
            counter.element=10
        } else {
            counter.element--
        }


    }

    override fun onFinish() {
        LogUtils.d("倒计时结束了..." + counter.element)
    }
}
