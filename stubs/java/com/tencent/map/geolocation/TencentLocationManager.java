// Stand-in for com.tencent.map.geolocation.TencentLocationManager (Tencent's Android location SDK), which no
// registry serves. It locates through Android's LocationManager with the providers the request's mode names,
// continuously or once, turns the fixes from WGS-84 into GCJ-02 (com.ixladex.location.LocUtils), the
// coordinates the SDK gives, and delivers them on the given looper.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ixladex.location.LocUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TencentLocationManager {
    private static final int ERROR_OK = 0;
    private static final int ERROR_UNKNOWN = 404;

    private static TencentLocationManager instance;

    private final Context appContext;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, LocationListener> registrations = new HashMap<>();

    private TencentLocationManager(Context context) {
        appContext = context.getApplicationContext();
        locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * One per application: a host that starts the app anew (a new Application in the same VM) gets a new one.
     */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /**
     * The SDK wants the user's agreement to its privacy terms; the platform has no such step.
     */
    public static void setUserAgreePrivacy(boolean isAgree) {
    }

    /**
     * Fixes every interval until removeUpdates. Returns 0; failures come to the listener.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        // The SDK returns a nonzero code when it cannot register the listener; this stub gives 0
        // whatever happens and reports any failure to the listener instead.
        return request(request, listener, looper, false);
    }

    /**
     * One fresh fix. Returns 0; failures come to the listener.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return request(request, listener, looper, true);
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        LocationListener platformListener = registrations.remove(listener);
        if (platformListener != null) {
            locationManager.removeUpdates(platformListener);
        }
    }

    private synchronized int request(TencentLocationRequest request, final TencentLocationListener listener,
                                     final Looper looper, final boolean once) {
        removeUpdates(listener);
        List<String> enabled = new ArrayList<>();
        if (request.getLocMode() != TencentLocationRequest.ONLY_NETWORK_MODE
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            enabled.add(LocationManager.GPS_PROVIDER);
        }
        if (request.getLocMode() != TencentLocationRequest.ONLY_GPS_MODE
                && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            enabled.add(LocationManager.NETWORK_PROVIDER);
        }
        if (enabled.isEmpty()) {
            fail(listener, looper, "no location provider is enabled");
            return ERROR_OK;
        }
        LocationListener platformListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                synchronized (TencentLocationManager.this) {
                    if (registrations.get(listener) != this) {
                        return;
                    }
                    if (once) {
                        removeUpdates(listener);
                    }
                }
                listener.onLocationChanged(new Fix(location), ERROR_OK, "OK");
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
        registrations.put(listener, platformListener);
        try {
            for (String provider : enabled) {
                locationManager.requestLocationUpdates(provider, once ? 0 : request.getInterval(), 0, platformListener, looper);
            }
        } catch (SecurityException e) {
            removeUpdates(listener);
            fail(listener, looper, "location permission is missing");
        }
        return ERROR_OK;
    }

    private static void fail(final TencentLocationListener listener, Looper looper, final String reason) {
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(null, ERROR_UNKNOWN, reason);
            }
        });
    }

    /**
     * A platform fix shifted to GCJ-02.
     */
    private static class Fix implements TencentLocation {
        private final Location location;
        private final double latitude;
        private final double longitude;

        Fix(Location location) {
            this.location = location;
            double[] gcj = LocUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
            latitude = gcj[0];
            longitude = gcj[1];
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public float getAccuracy() {
            return location.getAccuracy();
        }

        @Override
        public float getBearing() {
            return location.getBearing();
        }

        @Override
        public float getSpeed() {
            return location.getSpeed();
        }

        @Override
        public long getTime() {
            return location.getTime();
        }

        @Override
        public String getProvider() {
            return LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? "gps" : "network";
        }

        @Override
        public String getSourceProvider() {
            return LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? "gps" : "wifi";
        }
    }
}
