// Stand-in for AMap location (com.amap.api.location), written from this app's callers (util/LocalUtil,
// MainOneFragment, main05/LocationClickListener), not from the SDK's code.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {Device_Sensors, Hight_Accuracy}

    public enum AMapLocationProtocol {HTTP}

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private long httpTimeOut = 30000;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean sensorEnable;
    private boolean wifiScan = true;
    private boolean locationCacheEnable = true;

    /**
     * The protocol is stored but nothing here reads it, unlike the AMap SDK, where it picks the
     * protocol the client's requests use.
     */
    public static void setLocationProtocol(AMapLocationProtocol p) {
        protocol = p;
    }

    public AMapLocationMode getLocationMode() { return locationMode; }

    public void setLocationMode(AMapLocationMode v) { locationMode = v; }

    public boolean isGpsFirst() { return gpsFirst; }

    public void setGpsFirst(boolean v) { gpsFirst = v; }

    public long getHttpTimeOut() { return httpTimeOut; }

    public void setHttpTimeOut(long v) { httpTimeOut = v; }

    public long getInterval() { return interval; }

    public void setInterval(long v) { interval = v; }

    public boolean isNeedAddress() { return needAddress; }

    public void setNeedAddress(boolean v) { needAddress = v; }

    public boolean isOnceLocation() { return onceLocation; }

    public void setOnceLocation(boolean v) { onceLocation = v; }

    public boolean isOnceLocationLatest() { return onceLocationLatest; }

    public void setOnceLocationLatest(boolean v) { onceLocationLatest = v; }

    public boolean isSensorEnable() { return sensorEnable; }

    public void setSensorEnable(boolean v) { sensorEnable = v; }

    public boolean isWifiScan() { return wifiScan; }

    public void setWifiScan(boolean v) { wifiScan = v; }

    public boolean isLocationCacheEnable() { return locationCacheEnable; }

    public void setLocationCacheEnable(boolean v) { locationCacheEnable = v; }
}
