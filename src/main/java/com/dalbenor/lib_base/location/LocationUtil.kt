/*
 * Starts location through provider classes, each created on first use and then kept in a nullable
 * field for reuse. startLocation always goes through the GD provider, then runs an optional
 * callback on the main thread one second later, whether or not a location has arrived. Each start
 * method records which provider was asked last in mLocationData.lastRequest, as 1, 2 or 3.
 * stopLocation stops only the GD provider.
 */
package com.dalbenor.lib_base.location

import com.amap.api.location.AMapLocationClient
import com.baidu.location.LocationClient
import com.dalbenor.lib_base.App

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

object LocationUtil {

    var mLocationProviderGD:LocationProviderGD?=null
    var mLocationProviderBD:LocationProviderBD?=null
    var mLocationProviderSelf:LocationProviderSelf?=null
    @JvmField
    var mLocationData= LocationData()

    /**
     * 立即定位
     * @param action 一秒后在主线程执行的
     * */
    fun startLocation(action: (() -> Unit)? = null) {
        val last = mLocationData.lastRequest

        startGD()

        // The timer fires after one second no matter what the location result is.
        Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            action?.invoke()
        }
    }

    private fun startBD() {
        mLocationData.lastRequest = 2
        LocationClient.setAgreePrivacy(true)
        if (mLocationProviderBD == null) {
            mLocationProviderBD = LocationProviderBD()
        }
        mLocationProviderBD?.startLocation()
    }

    private fun startSelf() {
        mLocationData.lastRequest = 1
        if (mLocationProviderSelf == null) {
            mLocationProviderSelf = LocationProviderSelf()
        }
        mLocationProviderSelf?.startLocation()
    }

    /**
     *高德地图定位
     * */
    fun startGD() {

        // The privacy show and agree flags are set before the provider is created or started.
        AMapLocationClient.updatePrivacyShow(App.appContext, true, true);
        AMapLocationClient.updatePrivacyAgree(App.appContext, true);
        mLocationData.lastRequest = 3
        if (mLocationProviderGD == null) {
            mLocationProviderGD = LocationProviderGD()
        }
        mLocationProviderGD?.startLocation()
    }

    fun stopLocation() {
        mLocationProviderGD?.stopLocation()
    }

    interface OnLocationListener {
        /**
         * 每次定位都回调
         * */
        fun onLocationChanged(location: LocationData)
    }
}
