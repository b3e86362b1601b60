// Stand-in for the Baidu location SDK, which can't be had: the options of a LocationClient. Only
// whether an address is wanted changes what the stand-in does.
package com.baidu.location;

public class LocationClientOption {

    public static final int GpsFirst = 1;
    public static final int NetWorkFirst = 2;

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    boolean needAddress;

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String type) {
    }

    public void setScanSpan(int millis) {
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setAddrType(String type) {
        needAddress |= "all".equals(type);
    }

    public void setOpenGps(boolean open) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }

    public void setPriority(int priority) {
    }
}
