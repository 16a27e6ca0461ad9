/*
 * Process-wide singleton that listens for connectivity and Wi-Fi state broadcasts and republishes
 * changes in network type through an Rx subject. Building the instance registers the receiver on
 * the app context. The receiver compares each new type with lastNetworkType and emits only when it
 * differs, and the first broadcast just records the type. getNetworkType checks for Wi-Fi first
 * and falls back to isNetworkAvailable to tell mobile data from no network.
 */
package com.dalbenor.lib_base.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.dalbenor.lib_base.App
import io.reactivex.subjects.PublishSubject

class NetworkComponent : AbsComponent() {

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent callers share one instance.
         */
        private val instance = lazy {
            NetworkComponent()
        }

        // 达到Lazy的功能
        fun getInstance(): NetworkComponent {
            return instance.value
        }
    }

    /**
     * A PublishSubject replays nothing, so subscribers see only changes after they subscribe.
     */
    val networkChanges = PublishSubject.create<Int>()
    // 未知状态 = -1
    var lastNetworkType: Int = -1

    /**
     * If App.appContext is null, the cast of null to a non-null type throws and construction
     * fails.
     */
    var connectivityManager: ConnectivityManager =
        App.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    var receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The first broadcast only seeds the stored type, so no change is emitted for it.
            if (lastNetworkType == -1) {
                lastNetworkType = getNetworkType()
                return
            }
            val curNetworkType = getNetworkType()
            if (lastNetworkType == curNetworkType) {
                return
            }
            lastNetworkType = curNetworkType
            networkChanges.onNext(curNetworkType)
        }
    }

    init {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        App.appContext?.registerReceiver(receiver, intentFilter)
    }

    /**
     * 获取网络类型.
     *
     * @return 8192 wifi, 8193 数据, 8194 无网络.
     */
    fun getNetworkType(): Int {
        // True only for a connected, available Wi-Fi network, or when the lookup throws.
        var result = false
        try {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable) {
                if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    result = true
                }
            }
        } catch (e: Exception) {
            // 异常时按wifi处理
            result = true
        }

        // For example, connected mobile data gives result false and isNetworkAvailable true, so
        // 8193; no active network gives 8194.
        return if (result)
            8192
        else if(isNetworkAvailable())
            8193
        else
            8194
    }

    /**
     * 网络是否可用
     */
    fun isNetworkAvailable() : Boolean {
        // Any exception counts as available.
        return try {
            var result = false

            val currentNetworkInfo = connectivityManager.activeNetworkInfo
            if (currentNetworkInfo != null && currentNetworkInfo.isConnected && currentNetworkInfo.isAvailable) {
                result = true
            }

            result
        }catch (e : Exception) {
            // 异常时视为可用
            true
        }
    }
}
