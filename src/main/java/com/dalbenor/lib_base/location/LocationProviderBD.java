/*
 * Wraps a LocationClient that reports GCJ02 fixes with addresses to an inner listener. The
 * listener copies each usable result into the shared LocationUtil.mLocationData and saves the
 * coordinates through MMKVUtils. The constructor creates and configures the client, and
 * startLocation reapplies the options and starts it. destroyLocation stops the client and drops
 * it, after which startLocation does nothing.
 */
package com.dalbenor.lib_base.location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.util.JsonUtil2;
import com.dalbenor.lib_base.util.LogUtils;

public class LocationProviderBD {
    private static final String TAG = "LocationProviderBD";
    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();

    public LocationProviderBD() {
        initOption();
    }

    private void initOption() {
        try {
            // The client and its listener registration are created only once; later calls only
            // replace the option.
            if (mLocationClient == null) {
                mLocationClient = new LocationClient(App.getAppContext());
                mLocationClient.registerLocationListener(myListener);//注册监听函数
            }
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            option.setCoorType("GCJ02");// 设置返回值的坐标类型
            mLocationClient.setLocOption(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动定位
     */
    public void startLocation() {
        try {
            if (mLocationClient != null) {
                initOption();
                mLocationClient.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroyLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
            // Clearing the reference makes this instance unusable, so create a new provider to
            // locate again.
            mLocationClient = null;
        }
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation data) {
            int locType = data.getLocType();
            // Only GPS, network, offline and cache results count as fixes. Any other type is
            // stored as the error code, and the previous coordinates, city and address stay in
            // place.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
                LocationUtil.mLocationData.errorcode = locType;
                return;
            }
            LocationUtil.mLocationData.errorcode = 0;
            LocationUtil.mLocationData.city = data.getCity();
            LocationUtil.mLocationData.addr = data.getAddrStr();
            LocationUtil.mLocationData.lat = data.getLatitude();
            LocationUtil.mLocationData.lon = data.getLongitude();
            LogUtils.d("DDDDDDDDDDDDDDDDDDDDD",JsonUtil2.INSTANCE.toJson(data));
            // Saved so the LocationData getters can still return these coordinates after the
            // in-memory values are lost.
            MMKVUtils.put("KEY_LOCATION_LAT", LocationUtil.mLocationData.lat);
            MMKVUtils.put("KEY_LOCATION_LON", LocationUtil.mLocationData.lon);
        }
    }

}
