package com.dalbenor.weather

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Route shortcuts of the app.
 */
object ARouterKeys {

    /** Opens the phone login screen. */
    fun toLoginActivity() {
        ARouter.getInstance().build("/login/home/login_activity").navigation()
    }
}
