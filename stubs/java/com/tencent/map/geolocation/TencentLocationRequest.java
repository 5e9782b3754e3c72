// Stand-in for com.tencent.map.geolocation.TencentLocationRequest (Tencent's Android location SDK), which no
// registry serves: interval and mode, with the SDK's mode numbers (10 GPS and network, 11 network only,
// 12 GPS only).
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static final int HIGH_ACCURACY_MODE = 10;
    public static final int ONLY_NETWORK_MODE = 11;
    public static final int ONLY_GPS_MODE = 12;

    private long interval = 10000;
    private int locMode = HIGH_ACCURACY_MODE;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setLocMode(int locMode) {
        this.locMode = locMode;
        return this;
    }

    long getInterval() {
        return interval;
    }

    int getLocMode() {
        return locMode;
    }
}
