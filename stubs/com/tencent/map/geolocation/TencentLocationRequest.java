// Stand-in for Tencent location SDK (com.tencent.map.geolocation.TencentLocationRequest): request options.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static TencentLocationRequest create() { return new TencentLocationRequest(); }
}
