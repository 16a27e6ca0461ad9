/*
 * Starts location updates through SmartLocation and copies the latitude and longitude of each
 * non-null fix into the shared LocationUtil.mLocationData, saving them with MMKVUtils. Unlike the
 * other providers, it never sets errorcode, city or address, so those keep whatever another
 * provider last wrote.
 */
package com.dalbenor.lib_base.location;

import android.location.Location;

import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.util.JsonUtil2;
import com.dalbenor.lib_base.util.LogUtils;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

public class LocationProviderSelf {
    private static final String TAG = "LocationProviderSelf";

    public LocationProviderSelf() {
        initOption();
    }

    private void initOption() {
    }

    public void startLocation() {
        try {
            // Errors thrown while starting are printed and swallowed, so callers get no failure
            // signal.
            SmartLocation.with(App.getAppContext()).location().start(new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    // A null location leaves the stored data untouched.
                    if (location != null) {
                        LocationUtil.mLocationData.lat = location.getLatitude();
                        LocationUtil.mLocationData.lon = location.getLongitude();
                        LogUtils.d("ZZZZZZZZZZZZ", JsonUtil2.INSTANCE.toJson(location));
                        MMKVUtils.put("KEY_LOCATION_LAT", LocationUtil.mLocationData.lat);
                        MMKVUtils.put("KEY_LOCATION_LON", LocationUtil.mLocationData.lon);
                        LogUtils.d("local:" + location);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Stops the location updates started on the same application context.
        SmartLocation.with(App.getAppContext()).location().stop();
    }

    /**
     * 销毁定位
     */
    public void destroyLocation() {

    }

}
