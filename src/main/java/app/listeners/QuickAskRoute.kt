/*
 * Stateless callback that navigates through ARouter to the /act/tab3/quick/ask route.
 */
package app.listeners

import com.alibaba.android.arouter.launcher.ARouter

/** 导航回调：跳转快速提问页 */
object QuickAskRoute : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/act/tab3/quick/ask").navigation()
    }
}
