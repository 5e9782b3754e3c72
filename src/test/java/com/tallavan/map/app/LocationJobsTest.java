/*
 * Tests the location jobs under Robolectric with real background threads. Fixes injected through
 * ShadowLocationManager must reach the engine's stored position converted to map coordinates. A
 * car datagram sent over loopback UDP must reach sensor observers as a formatted signal. Because
 * delivery happens on service threads, helpers poll with 20 ms sleeps for up to 5 s while draining
 * the main looper. Cleanup is checked as well: handler threads are reused, the binding is undone
 * and the port is released.
 */
package com.tallavan.map.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.location.LocSensorCollectorNative;
import com.ixladex.location.LocUtils;
import com.ixladex.location.entity.ShowSignal;
import com.ixladex.location.entity.ShowSignalType;
import com.ixladex.mapengine.Engine;
import com.tallavan.map.model.GPoint;
import com.tallavan.map.service.LocationService;
import com.tallavan.map.utils.OffsetUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLocationManager;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The location jobs: LocationService's GPS and network fixes, and LocSensorCollectorNative's own collection: its
 * collector service and the car signals of CarSignalUDPServer.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    @Test
    public void gpsFixReachesTheMapAndNetworkFixStandsInAfter3s() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Created and started with startId 1, as the system would first start it.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create().startCommand(0, 1);

        // a GPS fix reaches the location library shifted to the map's coordinates
        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 39.9087, 116.3975));
        // The expected value comes from the same converter the app uses, so this checks routing
        // rather than the formula.
        GPoint shifted = OffsetUtil.cover(app, new GPoint(39.9087, 116.3975));
        NaviLatLng position = awaitPosition(shifted.getLatitude()); // delivered on the service's GPS thread
        assertEquals(shifted.getLongitude(), position.getLongitude(), 1e-9);

        // no GPS fix for 3 s: one fresh network fix of the Tencent location SDK is used
        Thread.sleep(GPS_TIMEOUT_MS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GPS_TIMEOUT_MS));
        // The fix carries the current time, so it counts as fresh.
        locationManager.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 31.2304, 121.4737));
        shadowOf(Looper.getMainLooper()).idle();
        // Network fixes are expected to be converted with LocUtils from WGS-84 to GCJ-02, with
        // index 0 the latitude and index 1 the longitude.
        double[] gcj = LocUtils.wgs84ToGcj02(31.2304, 121.4737);
        position = awaitPosition(gcj[0]);
        assertEquals(gcj[1], position.getLongitude(), 1e-9);

        // the alarm's restart reuses the service's handler threads
        long threads = gpsHandlerThreads();
        // A second start command, with startId 2, must not add handler threads.
        service.startCommand(0, 2);
        assertEquals(threads, gpsHandlerThreads());
    }

    @Test
    public void startCollectRunsTheCollectorServiceAndTheCarSignalServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BlockingQueue<ShowSignal> received = new LinkedBlockingQueue<>();
        // Keeps only ShowSignal values; all other observed values are dropped.
        LocSensorCollectorNative.getInstance().AddSensorObserver(shown -> {
            if (shown instanceof ShowSignal) {
                received.add((ShowSignal) shown);
            }
        });
        System.setProperty("robolectric.bindRealServices", "true"); // bindService creates the real service
        try {
            assertTrue(LocSensorCollectorNative.StartCollect(app));
        } finally {
            // Cleared straight away so no other test binds real services.
            System.clearProperty("robolectric.bindRealServices");
        }
        try {
            assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
            shadowOf(Looper.getMainLooper()).idle(); // the service is created and bound

            // a GPS fix reaches the collector through the service
            locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 39.9087, 116.3975));
            ShowSignal position = next(received, ShowSignalType.POS_INFO);
            // The surrounding commas pin the whole field values, not just a prefix of them.
            assertTrue(position.info, position.info.contains(", latitude=39.9087, longitude=116.3975,"));

            // a car datagram reaches the collector as a car signal
            byte[] data = new byte[72];
            // 12345 × 0.1 gives 1234.5, printed as 1234.50 below.
            put(data, 0, 12345, 4);      // car time, 0.1 s
            // 4096 - 150 = 3946, which as a 12-bit signed value is -150; × 0.01 gives -1.50.
            put(data, 5, 4096 - 150, 2); // longitudinal acceleration, 12-bit signed, 0.01
            // 15345 × 0.00391 = 59.99895, printed as 60.00.
            put(data, 23, 15345, 2);     // corrected speed, 0.00391
            put(data, 68, 3, 1);         // gear request
            try (DatagramSocket sender = new DatagramSocket()) {
                sender.send(new DatagramPacket(data, data.length, InetAddress.getByName("127.0.0.1"), 34567));
            }
            ShowSignal signal = next(received, ShowSignalType.CAR_CUSTOM_INFO);
            // Fields left at zero in the datagram print as 0.00.
            assertTrue(signal.info, signal.info.contains("\n 本地时间=1234.50\n 前向加速度=-1.50\n 道路坡度估计=0.00\n"));
            assertTrue(signal.info, signal.info.contains("\n 车辆修正后速度=60.00\n"));
            assertTrue(signal.info, signal.info.endsWith("\n 档位=3.00"));
        } finally {
            LocSensorCollectorNative.StopCollect();
            shadowOf(Looper.getMainLooper()).idle(); // the service is destroyed
            // Removes the observer, so later tests do not feed the finished queue.
            LocSensorCollectorNative.getInstance().AddSensorObserver(null);
        }
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        // Binding the port throws if the server still holds it.
        new DatagramSocket(34567).close(); // the port is free again
    }

    /** How many threads named as the services' GPS handler threads are alive. */
    private static long gpsHandlerThreads() {
        // Counts threads by name across the whole JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> "gpsHandlerThread".equals(thread.getName())).count();
    }

    /** The next real-time signal of the type given that the collector shows (or fails after 5 s). */
    private static ShowSignal next(BlockingQueue<ShowSignal> received, ShowSignalType type) throws InterruptedException {
        ShowSignal signal;
        do {
            // poll returns null after 5 s, and assertNotNull turns that into a failure naming the
            // type.
            signal = received.poll(5, TimeUnit.SECONDS);
            assertNotNull("no " + type + " signal reached the collector", signal);
        } while (!signal.mIsRealTimeData || signal.mType != type);
        return signal;
    }

    /** A field of the car-signal datagram: update flag 1, then the raw value big-endian in n bytes. */
    private static void put(byte[] data, int offset, int raw, int n) {
        data[offset] = 1;
        // Writes the lowest byte last and shifts by 8 each step. Example: 12345 with n = 4 puts 00
        // 00 30 39 at offset+1 through offset+4.
        for (int i = n; i >= 1; i--, raw >>= 8) {
            data[offset + i] = (byte) raw;
        }
    }

    private static final long GPS_TIMEOUT_MS = 3000;

    private static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // An 8 m accuracy and the current time make the fix a plausible, fresh reading.
        location.setAccuracy(8);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The map's location once its latitude is the one given (or after 5 s). */
    private static NaviLatLng awaitPosition(double latitude) throws InterruptedException {
        NaviLatLng position = Engine.loadNative().getStoragePosition();
        // Stops when the latitude matches within 1e-9 or after 5 s. The main looper is idled on
        // each round in case delivery goes through it.
        for (long end = System.currentTimeMillis() + 5000; Math.abs(position.getLatitude() - latitude) > 1e-9
                && System.currentTimeMillis() < end; position = Engine.loadNative().getStoragePosition()) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(latitude, position.getLatitude(), 1e-9);
        // read again: the fix may have come between the two halves of the read above
        return Engine.loadNative().getStoragePosition();
    }
}
