// Stand-in for AMap location (com.amap.api.location), written from this app's callers (util/LocalUtil,
// MainOneFragment, main05/LocationClickListener), not from the SDK's code.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
