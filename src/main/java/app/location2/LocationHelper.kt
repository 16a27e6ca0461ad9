package app.location2

import com.amap.api.location.AMapLocationClient
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.mmkv.MMKVOperationImpl

/**
 * 高德辅助
 */
object LocationHelper {
    @JvmField
    var locationClient: MultiModeCallbacks? = null
    @JvmField
    var listener: Listener? = null
    @JvmField
    var location = LocationInfo()
    /** Told once a fix is stored (see LocationCallbackConsumer); the login screen waits on it. */
    @JvmField
    var callback: Callback? = null

    /** The helper itself, for callers that write LocationHelper.instance.start(...). */
    val instance: LocationHelper
        get() = this

    interface Listener {
        fun onLocationChanged()
    }

    interface Callback {
        fun onFinish()
    }

    fun start(callback: (() -> Unit)?) {
        if (location.code == 0) {
            // 首次定位时读取定位渠道
            MMKVOperationImpl.mMMKV.decodeInt("KEY_LOCATION_CHANNEL", 1)
        }
        // Privacy consent is set before the client is built, as the AMap SDK requires.
        AMapLocationClient.updatePrivacyShow(App.appContext, true, true)
        AMapLocationClient.updatePrivacyAgree(App.appContext, true)
        location.code = 3
        // Built once; each call adds its callback for the next fix.
        if (locationClient == null) {
            locationClient = MultiModeCallbacks()
        }
        locationClient?.let {
            it.add(androidx.constraintlayout.core.state.c_2(callback ?: {}, 2))
            // If there is no client, nothing starts.
            it.client?.let { c ->
                c.setLocationOption(it.option)
                c.startLocation()
            }
        }
    }
}
