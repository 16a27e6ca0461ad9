/*
 * Shows an AMap map for picking a point, optionally preset from float extras "lat" and "lon".
 * onCreate inflates the layout, forwards state to the MapView, configures the map once through
 * initMap and, when both extras are present, seeds questionMap and places a marker. Map taps go to
 * MapSelectPointClickListener and the confirm button goes to ClickDispatcher with index 10; both
 * are given this activity and can reach questionMap and marker as public fields. The pause,
 * resume, save and destroy overrides pass each lifecycle step on to the MapView.
 */
package com.dalbenor.weather.ui.login

import android.location.Location
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.citypicker.ClickDispatcher
import com.norsarel.libnetwork.model.QuestionMap
import com.norsarel.libnetwork.model.SelectCropModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.login.vm.PerfectViewModel
import app.listener.CropSelectionCache
import app.listener.MapSelectPointClickListener
import org.greenrobot.eventbus.Subscribe
import com.dalbenor.weather.base.bus.EventBusUtils

@Route(path = "/act/map/select")
class MapSelectPointActivity : AppCompatActivity(), AMap.OnMyLocationChangeListener {
    val viewModel: PerfectViewModel by lazy {
        ViewModelProvider(this).get(PerfectViewModel::class.java)
    }

    /**
     * Assigned in onCreate; every lifecycle override reads it and relies on that assignment having
     * happened.
     */
    lateinit var map: MapView
    @JvmField
    var aMap: AMap? = null

    companion object {
        const val defaultType = 0
    }

    var locationStyle: MyLocationStyle? = null

    /** The picked point (MapSelectPointClickListener). */
    @JvmField
    var questionMap: QuestionMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // All setup runs inside one try, so an exception is only printed and the screen keeps
        // whatever was built up to that point.
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_map_select_point)


            // -1f marks a missing extra; if either one is absent, for example lat 30.5 with lon
            // -1, no preset point or marker is created.
            val lat = intent.getFloatExtra("lat", -1f)
            val lon = intent.getFloatExtra("lon", -1f)
            map = findViewById(R.id.map)
            map.onCreate(savedInstanceState)
            // On a new instance aMap is null, so initMap runs; the else branch only reapplies the
            // location display settings.
            if (aMap == null) {
                aMap = map.map
                initMap()
            } else {
                aMap!!.myLocationStyle.strokeWidth(0.01f)
                aMap!!.myLocationStyle!!.myLocationIcon(null)
                aMap!!.uiSettings.isMyLocationButtonEnabled = false
                aMap!!.isMyLocationEnabled = true
            }


            if (lat != -1f && lon != -1f) {
                questionMap = QuestionMap()
                questionMap!!.lat = lat
                questionMap!!.lon = lon
                // The marker is stored in the field so that code holding the activity can reach it
                // later.
                marker = aMap!!.addMarker(
                    MarkerOptions()
                        .position(LatLng(lat.toDouble(), lon.toDouble()))
                        .title("农场")
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_me_location))
                )
            }

            // Every map tap is handled by this listener, which gets the activity and through it
            // the questionMap and marker fields.
            aMap!!.setOnMapClickListener(MapSelectPointClickListener(this))

            findViewById<TextView>(R.id.queren_btn).setOnClickListener(ClickDispatcher(this, 10))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView is destroyed after super, releasing the map's resources.
        EventBusUtils.unregister(this)
        //销毁地图，并且释放资源
        map.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行map.onResume ()
        map.onResume()
    }

    /**
     * Both save overloads forward to the MapView, so map state is saved whichever one the system
     * calls.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        //在activity执行onSaveInstanceState时执行map.onSaveInstanceState (outState)，保存地图当前的状态
        map.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //保存地图当前的状态
        map.onSaveInstanceState(outState)
    }

    @Subscribe
    fun onSelectEvent(event: CropSelectionCache) {
        val cropModels = event.data?.cropModels
    }

    /**
     * 初始化AMap对象
     */
    private fun initMap() {
        //自定义系统定位小蓝点
        aMap!!.isMyLocationEnabled = true
        // The camera starts at zoom level 15.
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(15f))
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        // Location changes are delivered to this activity's onMyLocationChange.
        aMap!!.setOnMyLocationChangeListener(this)
        aMap!!.mapType = 2
        locationStyle = MyLocationStyle()
        locationStyle!!.myLocationType(1)
        locationStyle!!.strokeWidth(0.01f)
        locationStyle!!.myLocationIcon(null)
        // The style is applied only after all of its options are set.
        aMap!!.setMyLocationStyle(locationStyle)
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.isMyLocationEnabled = true
    }


    @JvmField
    var marker: Marker? = null
    override fun onMyLocationChange(location: Location) {
    }
}
