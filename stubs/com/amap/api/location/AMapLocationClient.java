// Stand-in for AMap location (com.amap.api.location), written from this app's callers (util/LocalUtil,
// MainOneFragment, main05/LocationClickListener), not from the SDK's code. startLocation answers the
// listener once, later, on the main thread: with the last location Android's LocationManager holds
// (GPS, else network; tests set it through Robolectric's ShadowLocationManager) and the address
// parts Android's Geocoder gives for it (one Geocoder for the application, which a test reaches
// through geocoder(context) to set its answer with Robolectric's ShadowGeocoder), else with a location error (code 12 without the location
// permission, 13 without a location).
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static Geocoder geocoder;
    private final Context context;

    /** The Geocoder the locations of context's application are resolved with. */
    public static synchronized Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderOf != app) {
            geocoder = new Geocoder(app, Locale.CHINA);
            geocoderOf = app;
        }
        return geocoder;
    }

    private static Context geocoderOf;
    private AMapLocationListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /**
     * The option is dropped, so mode, interval, once-only and the other settings change nothing;
     * in the AMap SDK this call applies them to the client.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        final AMapLocationListener l = listener;
        if (l == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                l.onLocationChanged(locate());
            }
        });
    }

    /** Drops an answer not yet given. */
    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location;
        try {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            return new AMapLocation(12, "缺少定位权限");
        }
        if (location == null) {
            return new AMapLocation(13, "定位失败 (no location from LocationManager)");
        }
        Address address = null;
        try {
            List<Address> found = geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                address = found.get(0);
            }
        } catch (Exception ignored) {
            // no address for it: the coordinates alone
        }
        return new AMapLocation(location.getLatitude(), location.getLongitude(),
                address == null ? null : address.getAddressLine(0),
                address == null ? null : address.getAdminArea(),
                address == null ? null : address.getLocality());
    }
}
