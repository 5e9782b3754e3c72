package com.tallavan.map.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixladex.location.CarSignalUDPServer;
import com.ixladex.location.LocSensorCollectorNative;
import com.ixladex.location.ShadowLocSensorCollectorNative;
import com.ixladex.location.entity.CarCustomSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The location jobs: LocationService's GPS and network fixes, and the car signals of CarSignalUDPServer.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    /** The location library's stand-in, also keeping the car signals it is handed. */
    @Implements(LocSensorCollectorNative.class)
    public static class CarSignalCollector extends ShadowLocSensorCollectorNative {
        static final BlockingQueue<CarCustomSignal> received = new ArrayBlockingQueue<>(8);

        @Implementation
        protected void OnCarCustomSignalChanged(CarCustomSignal signal) {
            received.add(signal);
        }
    }

    @Test
    @Config(shadows = CarSignalCollector.class)
    public void carSignalDatagramReachesCollector() throws Exception {
        CarSignalUDPServer server = new CarSignalUDPServer();
        server.Start();
        try {
            byte[] data = new byte[72];
            put(data, 0, 12345, 4);      // car time, 0.1 s
            put(data, 5, 4096 - 150, 2); // longitudinal acceleration, 12-bit signed, 0.01
            put(data, 23, 15345, 2);     // corrected speed, 0.00391
            put(data, 70, 3, 1);         // gear
            try (DatagramSocket sender = new DatagramSocket()) {
                sender.send(new DatagramPacket(data, data.length, InetAddress.getByName("127.0.0.1"), 34567));
            }
            CarCustomSignal signal = CarSignalCollector.received.poll(5, TimeUnit.SECONDS);
            assertNotNull("no car signal reached the collector", signal);
            assertTrue(signal.is_01_Update_CarTiGlbs());
            assertEquals(1234.5f, signal.get_01_CarTiGlbs(), 0.01f);
            assertEquals(-1.5f, signal.get_02_ALgtStdFromWhlSpd(), 0.001f);
            assertFalse(signal.is_03_Update_RoadIncln());
            assertEquals(60.0f, signal.get_08_VehSpdLgtAs(), 0.01f);
            assertEquals(3f, signal.get_26_GearLvrIndcns(), 0f);
        } finally {
            server.Stop();
        }
    }

    /** A field of the car-signal datagram: update flag 1, then the raw value big-endian in n bytes. */
    private static void put(byte[] data, int offset, int raw, int n) {
        data[offset] = 1;
        for (int i = n; i >= 1; i--, raw >>= 8) {
            data[offset + i] = (byte) raw;
        }
    }
}
