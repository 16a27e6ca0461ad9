package com.dalbenor.lib_base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.ref.Reference

/**
 * The Application. It holds the app context, a main-thread handler, the main screen (set by
 * MainActivity) and the current user's fields that UserManager writes and the network layer reads.
 */
class App : Application() {

    companion object {
        @JvmStatic
        lateinit var appContext: Context

        @JvmField
        var handler: Handler? = null

        /** The main screen while it exists; a live one means the app is already running. */
        @JvmField
        var activityRef: Reference<AppCompatActivity?>? = null

        @JvmField
        var deviceId: String = ""

        @JvmField
        var currentUserToken: String = ""

        @JvmField
        var currentUserUid: String = ""

        @JvmField
        var currentUserVisitor: String = ""

        /** "1" for a farmer, "2" for a machine operator. */
        @JvmField
        var currentUserType: String = "1"

        /** The push client id, once the push SDK has given one. */
        @JvmField
        var pushCid: String = ""
    }

    @SuppressLint("HardwareIds")
    override fun onCreate() {
        super.onCreate()
        appContext = this
        handler = Handler(Looper.getMainLooper())
        App.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        ARouter.init(this)
    }
}
