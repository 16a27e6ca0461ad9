package app.location2

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dalbenor.lib_base.App
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * LocationHelper's location client: the AMap client with its option, and the listeners waiting for
 * the next fix. Each fix goes once to every listener that waited for it. While the tbm.location
 * setting names a place, the client is [SettingLocationClient], which reports that place.
 */
class MultiModeCallbacks : AMapLocationListener {
    private val waiting = ArrayList<AMapLocationListener>()

    /** One fix with its address, within 30 s. */
    @JvmField
    val option: AMapLocationClientOption = AMapLocationClientOption()
        .setOnceLocation(true).setNeedAddress(true).setHttpTimeOut(30 * 1000L)

    /** Null when the client could not be built; then nothing starts. */
    @JvmField
    var client: AMapLocationClient? = try {
        val client = if (SettingLocationClient.place() != null) SettingLocationClient(App.appContext)
        else AMapLocationClient(App.appContext)
        client.also { it.setLocationListener(this) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Adds a listener for the next fix. */
    fun add(listener: AMapLocationListener) {
        waiting.add(listener)
    }

    override fun onLocationChanged(location: AMapLocation?) {
        val listeners = ArrayList(waiting)
        waiting.clear()
        listeners.forEach { it.onLocationChanged(location) }
        // The failure toast, or LocationHelper.callback, follows on the main thread.
        Observable.timer(0, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe(LocationCallbackConsumer(null, location != null && location.errorCode == 0))
    }
}
