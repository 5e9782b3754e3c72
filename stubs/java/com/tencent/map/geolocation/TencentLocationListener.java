// Stand-in for com.tencent.map.geolocation.TencentLocationListener (Tencent's Android location SDK), which no
// registry serves.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /**
     * error 0 with a location, or an error code and its reason with none.
     */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
