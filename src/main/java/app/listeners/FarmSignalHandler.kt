/*
 * Schedules a FarmSignalRunnable on the activity's main handler 500 ms after each non-null farm
 * signal.
 */
package app.listeners

import app.runnable.FarmSignalRunnable
import com.norsarel.libnetwork.model.FarmSignalModel
import com.dalbenor.weather.MainActivity
import java.util.ArrayList

/** 回调：收到农情信号后延时处理 */
class FarmSignalHandler(private val activity: MainActivity) : (FarmSignalModel?) -> Unit {
    override fun invoke(model: FarmSignalModel?) {
        // Null models are ignored, and each call builds a fresh empty list for its runnable.
        if (model != null) {
            activity.let {
                val bannerAddData = ArrayList<Any>()
                it.mainHandler.postDelayed(FarmSignalRunnable(it, bannerAddData, model, 1), 500)
            }
        }
    }
}
