/*
 * Acts as the launch screen and always leaves through routeDeepLink, which opens the main screen
 * and finishes this activity. When App.activityRef still holds an activity, initView routes at
 * once over a transparent root. Otherwise initData checks a stored privacy flag: it either shows
 * the consent dialog or calls init. init starts crash reporting, push, MobSDK, location and the
 * user manager, then routes after 500 ms.
 */
package com.dalbenor.weather.ui.splash

import android.Manifest
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.efs.sdk.base.newsharedpreferences.SharedPreferencesUtils
import com.igexin.sdk.PushManager
import com.mob.MobSDK
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.weather.MainViewModel
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivitySplashBinding
import com.dalbenor.weather.push.GTIntentReceiveService
import com.tencent.bugly.crashreport.CrashReport
import dialog.CustomDialog
import dialog.DialogHelper
import app.location2.LocationHelper
import com.dalbenor.lib_base.util.LogUtils
import permission.PermissionHelper
import privacy.PrivacyCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.weather.base.UserManager

class SplashActivity: BaseDataBindingActivity<MainViewModel, ActivitySplashBinding>() {

    override fun getLayoutId() = R.layout.activity_splash

    override fun showHeadBar() = false

    /**
     * The consent dialog of the first start; its buttons dismiss it.
     */
    @JvmField
    var privacyDialog: CustomDialog? = null

override fun initListeners() {

    }

    override fun initView() {
        // A live activity reference means the app is already running, so privacy and SDK setup are
        // skipped and routing happens right away.
        if (App.activityRef?.get() != null) {
            LogUtils.i("App运行中收到推送点击")
            setTopBackground(null)
            setRootBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.hb.tbm.R.color.transparent
                )
            )
            routeDeepLink()
        } else {
            setTopBackground(null)
        }
    }

    override fun initData() {
        // initView has already routed a push tap while the app was running
        if (isFinishing) return
        val sp = SharedPreferencesUtils.getSharedPreferences(
            App.appContext,
            "sp_privacy"
        )
        // An absent flag reads as false, meaning consent was never stored; the dialog is kept in
        // privacyDialog and init is not called here.
        if (!sp.getBoolean("KEY_HAS_PRIVACY", false)) {
            privacyDialog = DialogHelper.showCustomDialog(this, R.layout.dialog_privacy, PrivacyCallback(this))
        } else {
            init()
        }
    }

    /**
     * Starts the SDKs once consent is stored, then routes on after 500 ms.
     */
    fun init() {
        val strategy = CrashReport.UserStrategy(this)
        // Crash reports carry the fixed channel tbm and the app's device id, set before
        // initCrashReport.
        strategy.setAppChannel("tbm")
        strategy.setDeviceID(App.deviceId)
        CrashReport.initCrashReport(
            this, getString(com.hb.tbm.R.string.bugly_app_key), false,
            strategy
        )
        PushManager.getInstance().initialize(App.appContext)
        PushManager.getInstance().registerPushIntentService(App.appContext, GTIntentReceiveService::class.java)
        PushManager.getInstance().setGuardOptions(App.appContext, false, false)
        MobSDK.init(this)
        MobSDK.submitPolicyGrantResult(true, null)

        // Location starts only when all three location permissions, background included, are
        // already granted; nothing is requested here.
        if (PermissionHelper.hasPermissions(
                self,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        ) {
            LocationHelper.start {}
        }
        
        UserManager.init()
        App.handler?.postDelayed({ routeDeepLink() }, 500)
    }

    private fun routeDeepLink() {
        // Falls back to the "deepLink" extra when the intent carries no data uri
        val uri = intent.data ?: intent.extras?.getString("deepLink")
            ?.takeIf { it.isNotEmpty() }
            ?.let { Uri.parse(it) }
        val tab = uri?.getQueryParameter("tab")
        val articleId = uri?.getQueryParameter("articleId")
        val videoId = uri?.getQueryParameter("videoId")
        val consultId = uri?.getQueryParameter("consultId")
        val yjId = uri?.getQueryParameter("id")
        val message = uri?.getQueryParameter("message")

        val bundle = Bundle()
        // A missing parameter, or a missing uri, becomes an empty string. For example,
        // ?tab=2&articleId=9 gives tab 2 and articleId 9, and the other four are empty. The id
        // parameter is stored under the key yjId.
        bundle.putString("yjId", yjId ?: "")
        bundle.putString("tab", tab ?: "")
        bundle.putString("articleId", articleId ?: "")
        bundle.putString("videoId", videoId ?: "")
        bundle.putString("consultId", consultId ?: "")
        bundle.putString("message", message ?: "")
        ARouter.getInstance().build("/act/app/main")
            .withBundle("deepLink", bundle)
            .navigation()
        finish()
    }
}
