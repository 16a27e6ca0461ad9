/*
 * Stateless callback that navigates through ARouter to the /act/create/dynamic route.
 */
package app.listeners

import com.alibaba.android.arouter.launcher.ARouter

/** 导航回调：跳转动态发布页 */
object CreateDynamicRoute : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/act/create/dynamic").navigation()
    }
}
