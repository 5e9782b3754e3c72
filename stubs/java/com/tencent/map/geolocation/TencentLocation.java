// Stand-in for com.tencent.map.geolocation.TencentLocation (Tencent's Android location SDK), which no registry
// serves: a fix in GCJ-02 with the members the app calls.
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getBearing();

    float getSpeed();

    long getTime();

    /**
     * "gps" or "network".
     */
    String getProvider();

    /**
     * "gps", or for a network fix "wifi".
     */
    String getSourceProvider();
}
