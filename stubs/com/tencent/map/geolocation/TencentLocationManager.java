// Stand-in for Tencent location SDK (com.tencent.map.geolocation.TencentLocationManager): answers from the system's last known position, or with ERROR_UNKNOWN when there is none.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    private final Context context;

    private TencentLocationManager(Context context) { this.context = context; }

    public static TencentLocationManager getInstance(Context context) { return new TencentLocationManager(context.getApplicationContext()); }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener l, Looper looper) {
        new Handler(looper).post(() -> report(l));
        return 0;
    }

    /**
     * Sends one fix and then stops, unlike the Tencent location SDK, which keeps sending fixes
     * until removeUpdates is called.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener l) {
        new Handler(Looper.getMainLooper()).post(() -> report(l));
        return 0;
    }

    public void removeUpdates(TencentLocationListener l) {}

    private void report(TencentLocationListener l) {
        Location fix = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String p : lm.getProviders(true)) if (fix == null) fix = lm.getLastKnownLocation(p);
        } catch (SecurityException ignored) {
        }
        Location f = fix;
        TencentLocation loc = new TencentLocation() {
            public double getLatitude() { return f == null ? 0 : f.getLatitude(); }
            public double getLongitude() { return f == null ? 0 : f.getLongitude(); }
            public String getAddress() { return ""; }
            public String getName() { return ""; }
        };
        l.onLocationChanged(loc, f == null ? TencentLocation.ERROR_UNKNOWN : TencentLocation.ERROR_OK, f == null ? "no fix" : "ok");
    }
}
