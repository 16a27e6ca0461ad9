// Stand-in for the Baidu location SDK (not the real SDK): a location fix. The stand-in never makes
// one itself (there is no device); the setters exist so a caller or test can build one.
package com.baidu.location;

public class BDLocation {
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String city;
    private String addrStr;

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getAddrStr() { return addrStr; }

    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }
}
