// Stand-in for the Baidu location SDK (not the real SDK): request options; only kept.
package com.baidu.location;

public class LocationClientOption {
    private boolean needAddress;
    private boolean needNewVersionRgc;
    private String coorType;

    public void setIsNeedAddress(boolean need) { needAddress = need; }

    public void setNeedNewVersionRgc(boolean need) { needNewVersionRgc = need; }

    public void setCoorType(String type) { coorType = type; }

    public String getCoorType() { return coorType; }
}
