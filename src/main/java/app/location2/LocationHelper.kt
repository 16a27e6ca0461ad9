package app.location2

import com.amap.api.location.AMapLocationClient
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.mmkv.MMKVOperationImpl

/**
 * 高德辅助
 */
object LocationHelper {
    private var locationClient: MultiModeCallbacks? = null
    var listener: Listener? = null
    var location = LocationInfo()

    interface Listener {
        fun onLocationChanged()
    }

    fun start(callback: () -> Unit) {
        if (location.code == 0) {
            // 首次定位时读取定位渠道
            MMKVOperationImpl.mMMKV.decodeInt("KEY_LOCATION_CHANNEL", 1)
        }
        // Privacy consent is set before the client is built, as the AMap SDK requires.
        AMapLocationClient.updatePrivacyShow(App.context, true, true)
        AMapLocationClient.updatePrivacyAgree(App.context, true)
        location.code = 3
        // Built once, so only the first caller's callback is wrapped. Callbacks from later calls
        // are not passed in.
        if (locationClient == null) {
            locationClient = MultiModeCallbacks(androidx.constraintlayout.core.state.c_2(callback, 2))
        }
        locationClient?.let {
            // If there is no client, nothing starts.
            it.client?.let { c ->
                c.setLocationOption(it.option)
                c.startLocation()
            }
        }
    }
}
