package com.dalbenor.lib_base

import com.dalbenor.lib_base.mmkv.MMKVOperationImpl

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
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
        MMKVOperationImpl.init(this)
        addRouteTables()
        ARouter.init(this)
    }

    /**
     * ARouter finds the route tables that the build made (the app's and its own) by scanning the
     * APK's dex files. Where there are none (the JVM host), the tables are handed to it here.
     */
    private fun addRouteTables() {
        for (module in arrayOf("app", "arouterapi")) {
            val root = try {
                Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$module")
            } catch (e: ClassNotFoundException) {
                continue
            }
            val groups = HashMap<String, Class<out IRouteGroup>>()
            (root.getDeclaredConstructor().newInstance() as IRouteRoot).loadInto(groups)
            groups.forEach { (name, group) ->
                LogisticsCenter.addRouteGroupDynamic(name, group.getDeclaredConstructor().newInstance())
            }
        }
    }
}
