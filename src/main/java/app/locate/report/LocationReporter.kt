/*
 * Answers a web browser's request for coordinates: it starts one location request, then busy-waits
 * up to one second for its callback. It returns the helper's stored longitude and latitude, and
 * the other browser events are ignored.
 */
package app.locate.report

import app.location2.LocationHelper
import com.dalbenor.lib_base.util.LogUtils
import app.ui2.WebBrowser

class LocationReporter: WebBrowser.Listener {
    override fun onPlayVideo() {

    }

    override fun onXianName(xianName: String?) {

    }

    override fun onTitleChanged(title: String?, isH5Title: Boolean) {

    }

    override fun onClose() {

    }

    override fun getLonLat(): String? {
        var isForeverFinish = true
        var isLocationFinish = false
        val now = System.currentTimeMillis()
        // 最多等待 1 秒，定位回调或超时后结束等待
        while (isForeverFinish) {
            if (System.currentTimeMillis() - now > 1000) {
                isForeverFinish = false
                LogUtils.d("定位超时")
            } else {
                // Once the request has been started, the loop only spins here until the callback
                // clears the flag or the one-second limit ends it.
                if (isLocationFinish) continue
                LogUtils.d("开始定位")
                LocationHelper.start {
                    isForeverFinish = false
                    LogUtils.d("定位结束，用时:${System.currentTimeMillis() - now}")
                }
                isLocationFinish = true
            }
        }
        // This reads whatever the helper holds, so after a timeout it may be an earlier fix or a
        // default LocationInfo.
        val i = LocationHelper.location
        LogUtils.d("上报当前定位:${i.longitude}_${i.latitude}")
        // For example, longitude 116.4 and latitude 39.9 give "116.4_39.9".
        return "${i.longitude}_${i.latitude}"
    }


    override fun onImagePreview(url: String?) {

    }

    override fun onLocationSelected(lat: String, lon: String, address: String) {

    }

    override fun onUrlOverride() {
    }
}
