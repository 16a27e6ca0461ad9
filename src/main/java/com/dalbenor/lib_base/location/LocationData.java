/*
 * Value object for the latest location fix, which the providers write directly through its public
 * fields. The channel, latitude and longitude getters treat 0 as unset and fall back to values
 * saved with MMKVUtils, so a reader gets the last saved fix before a new one arrives.
 */
package com.dalbenor.lib_base.location;

import com.dalbenor.lib_base.mmkv.MMKVUtils;

import java.io.Serializable;

public class LocationData implements Serializable {
    /**
     * 定位结果错误码，参考BDLocation
     */
    public int errorcode;
    /**
     * 地址信息，如：北京市海淀区农大南路
     */
    public String addr;

    /**
     * 城市信息，如：北京市
     */
    public String city;

    /**
     * 纬度
     */
    public double lat;
    /**
     * 经度
     */
    public double lon;

    public LocationData() {
    }

    private int lastRequest;


    /**
     * Returns channel 1 when nothing was set or stored.
     */
    public int getLastRequest() {
        if (lastRequest == 0) {
            return MMKVUtils.getInt("KEY_LOCATION_CHANNEL", 1);
        }
        return lastRequest;
    }

    public void setLastRequest(int lastRequest) {
        this.lastRequest = lastRequest;
    }

    public double getLat() {
        if (lat == 0) {
            return MMKVUtils.getDouble("KEY_LOCATION_LAT", 0D);
        }
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        if (lon == 0) {
            return MMKVUtils.getDouble("KEY_LOCATION_LON", 0D);
        }
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
