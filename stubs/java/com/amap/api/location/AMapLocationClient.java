// Stand-in for com.amap.api.location.AMapLocationClient (AMap's Android location SDK), which no registry serves.
// It locates through Android's LocationManager: GPS and network providers in high-accuracy mode, the network
// provider alone in battery-saving mode, once or every interval. Fixes are turned from WGS-84 into GCJ-02
// (com.ixladex.location.LocUtils), the coordinates the SDK gives, and delivered on the client's looper.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ixladex.location.LocUtils;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Looper looper;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                stopLocation();
            }
            deliver(toAMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), context);
    }

    public AMapLocationClient(Looper looper, Context context) {
        this.looper = looper;
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The SDK wants to be told that its privacy text was shown and agreed to; the platform has no
     * such step.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        List<String> providers = new ArrayList<>();
        if (option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        List<String> enabled = new ArrayList<>();
        for (String provider : providers) {
            if (locationManager.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        if (enabled.isEmpty()) {
            post(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "no location provider is enabled"));
            return;
        }
        started = true;
        try {
            for (String provider : enabled) {
                locationManager.requestLocationUpdates(provider, option.isOnceLocation() ? 0 : option.getInterval(),
                        0, platformListener, looper);
            }
        } catch (SecurityException e) {
            stopLocation();
            post(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "location permission is missing"));
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(platformListener);
    }

    /**
     * Stops locating and lets go of the listener; the client is not used again.
     */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation toAMapLocation(Location location) {
        AMapLocation result = new AMapLocation(location);
        double[] gcj = LocUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
        result.setLatitude(gcj[0]);
        result.setLongitude(gcj[1]);
        boolean gps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
        // Every fix that is not from the GPS provider is typed as Wi-Fi, so this stub never gives
        // LOCATION_TYPE_CELL, unlike the AMap SDK, which marks cell-tower fixes with that type.
        result.setLocationType(gps ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
        Bundle extras = location.getExtras();
        if (extras != null) {
            result.setSatellites(extras.getInt("satellites"));
        }
        return result;
    }

    private void post(final AMapLocation location) {
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                deliver(location);
            }
        });
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
