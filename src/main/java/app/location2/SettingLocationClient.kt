package app.location2

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener

/**
 * Java system property naming the place the location stand-in reports, as
 * "latitude,longitude[,address]", e.g. "30.5,114.3,武汉市". While it is unset the AMap client runs.
 */
const val LOCATION_PROPERTY = "tbm.location"

/**
 * Location stand-in for hosts without a positioning service: each startLocation reports the place
 * of the tbm.location setting to the listener, on the main thread. It asks no server.
 */
class SettingLocationClient(context: Context) : AMapLocationClient(context) {
    private var listener: AMapLocationListener? = null

    override fun setLocationListener(listener: AMapLocationListener?) {
        this.listener = listener
    }

    override fun unRegisterLocationListener(listener: AMapLocationListener?) {
        if (this.listener === listener) this.listener = null
    }

    override fun startLocation() {
        val place = place()
        val fix = AMapLocation("tbm.location")
        if (place == null) {
            fix.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION
        } else {
            fix.latitude = place.first
            fix.longitude = place.second
            fix.address = place.third
        }
        Handler(Looper.getMainLooper()).post { listener?.onLocationChanged(fix) }
    }

    override fun stopLocation() {
    }

    override fun isStarted(): Boolean = false

    companion object {
        /** The place of the setting as latitude, longitude and address, or null while unset or unreadable. */
        @JvmStatic
        fun place(): Triple<Double, Double, String>? {
            val parts = System.getProperty(LOCATION_PROPERTY)?.split(",") ?: return null
            val latitude = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return null
            val longitude = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return null
            return Triple(latitude, longitude, parts.drop(2).joinToString(",").trim())
        }
    }
}
