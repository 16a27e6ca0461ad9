/*
 * Groups screen and window helpers: status bar and screen size queries, window focus and system UI
 * flag toggles, vendor-specific notch detection, and a screen wake lock. The size lookups go
 * through App.appContext, so it must be set before they are called. Notch detection dispatches on
 * the vendor reported by DeviceUtils and reaches vendor APIs through reflection, turning failures
 * into false. The wake lock lives in one object-level field shared by every caller, so
 * acquireWakeLock and releaseWakeLock must be called in pairs.
 */
package com.dalbenor.lib_base.util

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.PowerManager
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.ui2.DeviceUtils
import com.dalbenor.lib_base.App
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * @Desc:    屏幕工具
 */
object ScreenUtils {
    /**
     * 获取状态栏的高度
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Looks up the framework dimension by name; getIdentifier returns 0 when it is missing,
        // which leaves the result at 0.
        val resourceId: Int =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun getScreenWidth(): Int {
        // A null App.appContext makes this cast throw instead of returning a default.
        val windowManager =
            App.appContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // getMetrics reports the area available to the app, which can leave out system
        // decorations, unlike the real size used for the height.
        windowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        var height = 0
        val point = Point()
        val display = (App.appContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay

        try {
            // API 17 and up report the full physical height, including system bars. Older versions
            // reach the hidden getRawHeight by reflection, and any failure leaves the height at 0.
            if (Build.VERSION.SDK_INT >= 17) {
                display.getRealSize(point)
                height = point.y
            } else {
                val mGetRawH: Method = Display::class.java.getMethod("getRawHeight")
                try {
                    height = mGetRawH.invoke(display) as Int
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        return height
    }

    fun focusNotAle(window: Window) {
        // Passing the flag as its own mask changes only FLAG_NOT_FOCUSABLE and leaves the window's
        // other flags untouched.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    fun clearFocusNotAle(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * Hide system NavigationBar
     *
     * @param dialog [Dialog]
     *
     * 隐藏导航栏，并监听系统UI可见性变化，变化时重新隐藏。
     */
    fun hideSystemNavigationBar(dialog: Dialog) {
        // At first only the navigation bar is hidden. The listener below applies the full
        // immersive set each time the system UI visibility changes, such as when a touch brings
        // the bar back.
        dialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        dialog.window!!.decorView.setOnSystemUiVisibilityChangeListener {
            var uiOptions =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            // Sticky immersive mode needs API 19, so older versions fall back to low profile.
            uiOptions = uiOptions or if (Build.VERSION.SDK_INT >= 19) {
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                View.SYSTEM_UI_FLAG_LOW_PROFILE
            }
            dialog.window!!.decorView.systemUiVisibility = uiOptions
        }
    }

    //隐藏掉NavigationBar
    @JvmStatic
    fun hideSystemUI(window: Window) {
        val decorView = window.decorView
        var uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // Unlike the dialog variant, sticky immersive is added without a version check, and no
        // listener re-applies the flags.
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * 是否有刘海屏
     * @param context Context
     * @return Boolean
     */
    fun hasNotchInScreen(context: Context): Boolean {
        var ret = false
        // The first vendor check that matches decides the result; devices from any other vendor
        // report no notch.
        ret = if (DeviceUtils.isHuaWei()) {
            hasNotchInHuaWei(context)
        } else if (DeviceUtils.isOppo()) {
            hasNotchInOppo(context)
        } else if (DeviceUtils.isVivo()) {
            hasNotchInVivo(context)
        } else if (DeviceUtils.isMIUI()) {
            hasNotchInMi(context)
        } else {
            false
        }
        return ret
    }

    // 刘海屏全面屏设配
    private const val NOTCH_IN_SCREEN_VOIO = 0x00000020 //是否有凹槽
    fun hasNotchInVivo(context: Context): Boolean {
        var ret = false
        try {
            val FtFeature =
                context.classLoader.loadClass("android.util.FtFeature")
            val method: Method = FtFeature.getMethod("isFeatureSupport", Int::class.java)
            // isFeatureSupport is called as a static method, so invoke ignores the class object
            // passed as the receiver.
            ret = method.invoke(FtFeature, NOTCH_IN_SCREEN_VOIO) as Boolean
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Returning from finally yields ret for any throwable, so a failed lookup gives false.
            return ret
        }
    }

    fun hasNotchInOppo(context: Context): Boolean {
        return context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
    }

    fun hasNotchInHuaWei(context: Context): Boolean {
        var ret = false
        try {
            val HwNotchSizeUtil =
                context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = HwNotchSizeUtil.getMethod("hasNotchInScreen")
            ret = get.invoke(HwNotchSizeUtil) as Boolean
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            return ret
        }
    }

    fun hasNotchInMi(context: Context): Boolean {
        var ret = false
        try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("getInt", String::class.java, Int::class.java)
            // getInt falls back to 0, so a missing property gives false; only the value 1 counts
            // as a notch.
            ret = get.invoke(c, "ro.miui.notch", 0) as Int == 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }


    /**
     * Shared by every caller of this object; null means no lock is currently stored here.
     */
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * 获得电源锁，防止锁屏后CPU进入睡眠
     */
    fun acquireWakeLock(context: Context, contentView: View?) {
        try {
            // The lock is created and acquired only when the field is empty, so repeated calls
            // never stack holds. keepScreenOn is still set on each call's view.
            if (wakeLock == null) {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                wakeLock =
                    powerManager.newWakeLock(
                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                                PowerManager.ON_AFTER_RELEASE, context.javaClass.getCanonicalName()
                    )
                // Acquired without a timeout, the lock stays held until releaseWakeLock releases
                // it.
                wakeLock?.acquire()
            }

            contentView?.keepScreenOn = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放电源锁，恢复初始锁屏设置
     */
    fun releaseWakeLock(contentView: View?) {
        // When no lock is stored, the method returns early and leaves the view's keepScreenOn
        // unchanged.
        if (wakeLock == null) {
            return
        }
        try {
            if (wakeLock!!.isHeld()) {
                wakeLock!!.release()
                // Clearing the field only after a release lets the next acquireWakeLock build a
                // new lock.
                wakeLock = null
            }
            contentView?.keepScreenOn = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
