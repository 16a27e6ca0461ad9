/*
 * Recenters an osmdroid map on the point the user single-taps. The projection is read from a
 * shared Ref on each tap rather than captured once, so it must be set before the first tap.
 * Returning false leaves the tap unconsumed for other overlays.
 */
package app.citypicker

import android.view.MotionEvent
import com.dalbenor.lib_base.util.LogUtils
import kotlin.jvm.internal.Ref
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.Projection
import org.osmdroid.views.overlay.Overlay

class MapTapListener(@JvmField val mapView: MapView, @JvmField val projectionRef: Ref.ObjectRef<Projection?>) : Overlay() {

    override fun onSingleTapConfirmed(event: MotionEvent?, view: MapView?): Boolean {
        LogUtils.d(
            "ZZZZZZZZZZZZZZZZZZ",
            "===========" + mapView.x + "====" + mapView.y
        )
        //当前触摸点位置经纬度
        val projection = projectionRef.element
        // fromPixels converts the tap's screen pixels to a GeoPoint; a still-unset projection
        // throws here.
        val geoPoint = projection!!.fromPixels(
            event!!.x.toInt(),
            event.y.toInt(),
            null,
            false
        ) as GeoPoint
        LogUtils.d(
            "UUUUUUUUUUUUU",
            "4444======" + geoPoint.latitude + "====" + geoPoint.longitude
        )
        val controller = mapView.controller
        controller.setCenter(geoPoint)
        return false
    }

}
