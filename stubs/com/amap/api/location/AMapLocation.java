// Stand-in for AMap location (com.amap.api.location), written from this app's callers (util/LocalUtil,
// MainOneFragment, main05/LocationClickListener), not from the SDK's code. A failed
// location: error code and text, no coordinates, no address; a located one: code 0 with the
// coordinates and the address parts the client found for them.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;

    private double latitude;
    private double longitude;
    private String address;
    private String province;
    private String city;

    public AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    AMapLocation(double latitude, double longitude, String address, String province, String city) {
        this(0, "success");
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.province = province;
        this.city = city;
    }

    /** 0: located; anything else: failed. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
