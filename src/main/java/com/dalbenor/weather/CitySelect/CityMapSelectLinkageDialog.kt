/*
 * Shows a map picker in a dialog whose window comes from LoadingDialog. onCreateView builds the
 * osmdroid map, centers it on the cached LocationHelper position, adds a tap overlay and one
 * marker, and wires the buttons. The refresh and locate buttons both call requestLocation, which
 * moves the map and the same marker through showLocation. binding and marker live only between
 * onCreateView and onDestroyView, and showLocation returns early when binding is null.
 */
package com.dalbenor.weather.CitySelect

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.citypicker.MapSources
import app.citypicker.MapTapListener
import dialog.LoadingDialog
import app.location2.LocationHelper
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.DialogMapselectPickerLinkageBinding

import kotlin.jvm.internal.Ref

import org.osmdroid.util.GeoPoint
import org.osmdroid.api.IMapController
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.Projection
import org.osmdroid.views.overlay.Marker

import speech.SpeechHelper

class CityMapSelectLinkageDialog: DialogFragment(){
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access outside that span must
     * tolerate null.
     */
    private var binding:DialogMapselectPickerLinkageBinding?=null
    /**
     * Holds the one marker added in onCreateView, so showLocation moves it rather than adding new
     * ones.
     */
    private var marker: Marker? = null

    companion object{
        const val DEFAULT_CODE=0
    }

    /**
     * A new location update is started only when the cached latitude is 0.0; the map and its
     * marker then move to the location.
     */
    fun requestLocation() {
        val location=LocationHelper.location
        if(location.latitude!=0.0){
            LogUtils.d("==============","=========="+location.latitude+"====="+location.longitude)
            showLocation(location.latitude, location.longitude)
            return
        }
        // The callback reads LocationHelper.location again instead of taking a value. If it fires
        // after onDestroyView, binding is null and showLocation does nothing.
        LocationHelper.instance.start{
            val current=LocationHelper.location
            LogUtils.d("==============","=========="+current.latitude+"====="+current.longitude)
            showLocation(current.latitude, current.longitude)
        }
    }

    /**
     * Recenters without changing the zoom. invalidate redraws the map so the moved marker shows.
     */
    private fun showLocation(latitude: Double, longitude: Double) {
        val mapView = binding?.mapView ?: return
        val point = GeoPoint(latitude, longitude)
        mapView.controller.setCenter(point)
        marker?.position = point
        mapView.invalidate()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return LoadingDialog(requireContext())
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // osmdroid's configuration: the tile servers are asked with this user agent.
        val instance2 = SpeechHelper.getInstance()
        instance2.setUserAgentValue("com.example.weather")
        binding= DialogMapselectPickerLinkageBinding.inflate(inflater)
        binding?.mapView?.setTileSource(MapSources.tileSource) // 設置瓦片源
        binding?.mapView?.setMinZoomLevel(5.0) // 最小縮放
        binding?.mapView?.setMaxZoomLevel(20.0) // 最大縮放
        binding?.mapView?.setTilesScaledToDpi(true)
        val controller =  binding?.mapView?.controller as IMapController
        // 12.0 lies inside the 5.0 to 20.0 range set above.
        controller.setZoom(12.0)
        // A cached latitude of 0.0, which requestLocation treats as no fix, still centers the map
        // there until a button asks for an update.
        val location=LocationHelper.location
        LogUtils.d("==============","=========="+location.latitude+"====="+location.longitude)
        val geoPoint = GeoPoint(location.latitude, location.longitude)
        controller.setCenter(geoPoint)
        /*地圖事件*/
        val projectionRef = Ref.ObjectRef<Projection?>()
        projectionRef.element = binding!!.mapView!!.getProjection()
        binding?.mapView?.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        binding?.mapView?.setMultiTouchControls(true)
        val eventReceiver = MapTapListener(binding!!.mapView,projectionRef)
        val overlayManager = binding!!.mapView.overlayManager
        overlayManager.tilesOverlay.isEnabled = true
        // Registered as a map overlay after the tiles overlay, so it is drawn above the tiles.
        overlayManager.add(eventReceiver)
        binding!!.mapView?.isDrawingCacheEnabled = false
        val longitude= location.longitude
        val latitude= location.latitude
        /*標記*/
        val mapview = Marker(binding!!.mapView)
        mapview.position = GeoPoint(latitude,longitude)
        val drawable: Drawable? = resources.getDrawable(R.drawable.dingwei)
        // Without the drawable, the marker takes its default icon instead of a null icon.
        mapview.setIcon(drawable)
        // Kept in marker so later location updates move this same marker.
        binding!!.mapView.overlays.add(mapview)
        marker = mapview
        /*刷新定位*/
        binding?.refreshLocation?.setOnClickListener {
            requestLocation()
        }
        /*自動定位*/
        binding?.locationCity?.setOnClickListener {
            requestLocation()
        }
        /*關閉地圖*/
        binding?.close?.setOnClickListener {
            dismiss()
        }
        return binding?.root
    }
    /**
     * Dropping both references stops late location callbacks from touching a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        marker = null
        binding = null
    }


}
