// Stand-in for com.amap.api.location.AMapLocationClientOption (AMap's Android location SDK), which no registry
// serves: the settings the app makes, with the SDK's defaults (high accuracy, continuous, every 2 s).
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * This stub has two modes only; the AMap SDK's enum also has Device_Sensors (GPS alone).
     */
    public enum AMapLocationMode {
        /** network only */
        Battery_Saving,
        /** GPS and network */
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation = false;
    private long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    AMapLocationMode getLocationMode() {
        return locationMode;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }

    long getInterval() {
        return interval;
    }
}
