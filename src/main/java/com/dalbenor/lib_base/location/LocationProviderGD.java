/*
 * Drives an AMapLocationClient. The constructor builds the option and the client, and
 * startLocation reapplies the option and starts locating. The listener writes a successful result
 * into the shared LocationUtil.mLocationData, saves its coordinates with MMKVUtils, and then stops
 * the client. A failed result only records its error code. After destroyLocation releases the
 * client, startLocation does nothing and stopLocation cannot be called.
 */
package com.dalbenor.lib_base.location;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.util.LogUtils;

public class LocationProviderGD {
    private static final String TAG = "LocationProviderGD";
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null callback is ignored entirely and does not stop the client.
            if (null != location) {
                try {
                    if (location.getErrorCode() == 0) {
                        LocationUtil.mLocationData.errorcode = 0;
                        LocationUtil.mLocationData.city = location.getCity();
                        LocationUtil.mLocationData.addr = location.getAddress();
                        LocationUtil.mLocationData.lat = location.getLatitude();
                        LocationUtil.mLocationData.lon = location.getLongitude();
                        MMKVUtils.put("KEY_LOCATION_LAT", LocationUtil.mLocationData.lat);
                        MMKVUtils.put("KEY_LOCATION_LON", LocationUtil.mLocationData.lon);
                    } else {
                        // The previous coordinates and address are kept; only the error code
                        // changes.
                        LocationUtil.mLocationData.errorcode = location.getErrorCode();
                    }
                    LogUtils.d("local:" + location);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stopping after any non-null result turns the 60 s interval below into a single
                // fix per startLocation call.
                if (locationClient != null) {
                    Log.i(TAG, "mLocationClient.stop()");
                    stopLocation();
                }
            }

        }
    };

    public LocationProviderGD() {
        initOption();
    }

    private void initOption() {
        locationOption.setNeedAddress(true);//返回地址描述信息
        locationOption.setGpsFirst(false); // 不优先返回GPS定位结果
        locationOption.setLocationCacheEnable(false);
        locationOption.setOnceLocationLatest(false);//不等待wifi刷新
        locationOption.setSensorEnable(false);
        locationOption.setWifiScan(true);
        // Each setter is guarded on its own, so one failing call still leaves the client below to
        // be created.
        try {
            locationOption.setInterval(60 * 1000);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            locationOption.setHttpTimeOut(30 * 1000);//30s内返回定位结果
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            // If construction throws, locationClient stays null and startLocation becomes a no-op.
            locationClient = new AMapLocationClient(App.getAppContext());
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动定位
     */
    public void startLocation() {
        if (locationClient != null) {
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Requires a live client, so it must not be called after destroyLocation or after a failed
        // construction.
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    public void destroyLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            // Both are cleared, so this instance cannot be restarted; build a new provider
            // instead.
            locationOption = null;
        }
    }
}
