// Stand-in for Tencent location SDK (com.tencent.map.geolocation.TencentLocation): a position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0, ERROR_UNKNOWN = 404;

    double getLatitude();
    double getLongitude();
    String getAddress();
    String getName();
}
