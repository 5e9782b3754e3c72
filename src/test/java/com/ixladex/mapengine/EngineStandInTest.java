package com.ixladex.mapengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixladex.api.impl.LocParallelRoadInfo;
import com.ixladex.api.maps.CameraUpdateFactory;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapView;
import com.ixladex.api.maps.MapsInitializer;
import com.ixladex.api.maps.model.CameraPosition;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.LocationChangeListener;
import com.ixladex.api.navi.SimpleNaviListener;
import com.ixladex.api.navi.model.IxladexMapCalcRouteResult;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.model.NaviInfo;
import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.location.LocSensorCollectorNative;
import com.ixladex.location.entity.PositionSignal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The stand-in of the native map and navigation engine (ShadowEngine) through the app's own classes:
 * the map controller, IxladexMapNavi and LocSensorCollectorNative.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngineStandInTest {
    private static final double START_LON = 116.4702, START_LAT = 39.9087;
    private static final double END_LON = 116.4655, END_LAT = 39.9952;

    private MapView mapView;
    private IxladexMapNavi navi;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
        mapView = new MapView(app);
        navi = IxladexMapNavi.getInstance(app);
        navi.setMapView(mapView);
    }

    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Haversine on the mean earth radius. */
    private static double distance(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }

    /** A route request as LgMapActivity makes it: the GPS start (type 3), a picked destination (type 0). */
    private boolean calculate() {
        ArrayList<CalcRoutePointInfo> points = new ArrayList<>();
        CalcRoutePointInfo start = new CalcRoutePointInfo();
        start.m_unPointFromType = 3;
        start.m_gps.m_lon = START_LON;
        start.m_gps.m_lat = START_LAT;
        points.add(start);
        CalcRoutePointInfo end = new CalcRoutePointInfo();
        end.m_unPointFromType = 0;
        end.m_pick.m_lon = END_LON;
        end.m_pick.m_lat = END_LAT;
        points.add(end);
        return navi.calculateDriveRoute(points, 0);
    }

    @Test
    public void mapCentreAndZoomSetThroughTheControllerAreReadBack() {
        IxladexMap map = mapView.getMap();
        final int[] loaded = {0};
        map.addOnMapLoadedListener(() -> loaded[0]++);
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(31.2304, 121.4737), 14f, 30f, 20f), 0));
        map.moveCamera(CameraUpdateFactory.zoomTo(16f));

        CameraPosition position = map.getCameraPosition();
        assertEquals(31.2304, position.target.latitude, 1e-9);
        assertEquals(121.4737, position.target.longitude, 1e-9);
        assertEquals(16f, position.zoom, 0f);
        assertEquals(30f, position.bearing, 1e-4f);
        assertEquals(20f, position.tilt, 0f);

        // screen and lon/lat conversion round trip over the viewport; the centre is at the anchor
        long handle = mapView.getMapImpl().getMapIns().nativeMap;
        Engine engine = Engine.loadNative();
        engine.setViewPort(handle, 1000, 600);
        IxladexPoint screen = new IxladexPoint();
        assertTrue(engine.lonLatToScreen(handle, 121.4737, 31.2304, screen));
        assertEquals(500, screen.x, 1e-6);
        assertEquals(300, screen.y, 1e-6);
        IxladexPoint back = new IxladexPoint();
        engine.lonLatToScreen(handle, 121.48, 31.24, screen);
        engine.screenToLonLat(handle, screen.x, screen.y, back);
        assertEquals(121.48, back.x, 1e-9);
        assertEquals(31.24, back.y, 1e-9);

        assertEquals(0, loaded[0]);
        idleFor(Duration.ZERO);
        assertEquals(1, loaded[0]);
    }

    @Test
    public void routeBetweenTwoPointsHasTheLengthComputedFromThem() {
        final List<IxladexMapCalcRouteResult> results = new ArrayList<>();
        navi.addIxladexMapNaviListener(new SimpleNaviListener() {
            @Override
            public void onCalculateRouteSuccess(IxladexMapCalcRouteResult result) {
                results.add(result);
            }
        });
        assertTrue(calculate());
        assertTrue("the result comes after the call", results.isEmpty());
        idleFor(Duration.ZERO);
        assertEquals(1, results.size());

        HashMap<Integer, IxladexMapNaviPath> paths = navi.getNaviPaths();
        assertEquals(3, paths.size());
        double direct = distance(START_LON, START_LAT, END_LON, END_LAT);
        IxladexMapNaviPath first = paths.get(0);
        assertEquals(direct, first.getAllLength(), 1);
        assertEquals(direct / (40 / 3.6), first.getAllTime(), 1);
        assertEquals(Math.min(START_LAT, END_LAT), first.getMinLat(), 1e-6);
        assertEquals(Math.max(START_LON, END_LON), first.getMaxLon(), 1e-6);
        assertTrue(paths.get(1).getAllLength() > first.getAllLength());
        assertTrue(paths.get(2).getAllLength() > paths.get(1).getAllLength());

        assertTrue(navi.setSelectedPathIndex(2));
        assertEquals(2, navi.getSelectedPathIndex());
        assertFalse(navi.setSelectedPathIndex(3));
        double[] points = ShadowEngine.routePoints(navi.getNativeNaviEngineHandle(), first.getPathid());
        assertEquals(START_LON, points[0], 1e-9);
        assertEquals(END_LAT, points[points.length - 1], 1e-9);
    }

    @Test
    public void simulatedGuidanceReachesTheDestinationAndStops() {
        final List<NaviInfo> infos = new ArrayList<>();
        final List<NaviLatLng> places = new ArrayList<>();
        final int[] ended = {0, 0};
        navi.addIxladexMapNaviListener(new SimpleNaviListener() {
            @Override
            public void onNaviInfoUpdate(NaviInfo info) {
                infos.add(info);
                if (infos.size() == 1) {
                    assertEquals("remaining distance at the start", (int) distance(START_LON, START_LAT, END_LON, END_LAT),
                            info.getIRemainDistance(), 1);
                }
            }

            @Override
            public void onEndEmulatorNavi() {
                ended[0]++;
            }

            @Override
            public void onArriveDestination() {
                ended[1]++;
            }
        });
        navi.addLocationChangeListener(new LocationChangeListener() {
            @Override
            public void onLocationChange(NaviLatLng location) {
                places.add(location);
            }

            @Override
            public void onParallelRoadUpdate(LocParallelRoadInfo status) {
            }
        });
        calculate();
        idleFor(Duration.ZERO);
        assertTrue(navi.startNavi(2, 0, 0.5, 0.75, true, true));
        assertTrue(navi.setSimulateNaviSpeedMode(2));

        // 9.6 km at 120 km/h: under five minutes
        idleFor(Duration.ofMinutes(10));
        assertEquals(1, ended[0]);
        assertEquals(1, ended[1]);
        assertEquals(0, infos.get(infos.size() - 1).getIRemainDistance());
        NaviLatLng last = places.get(places.size() - 1);
        assertEquals(END_LAT, last.getLatitude(), 1e-7);
        assertEquals(END_LON, last.getLongitude(), 1e-7);
        // at 120 km/h about 33 m a second
        NaviLatLng second = places.get(1);
        assertEquals(120 / 3.6, distance(START_LON, START_LAT, second.getLongitude(), second.getLatitude()), 0.5);

        int count = infos.size();
        idleFor(Duration.ofMinutes(1));
        assertEquals("guidance has stopped", count, infos.size());
    }

    @Test
    public void positionGivenToTheLocationLibraryComesBackAsLocationChange() {
        final List<NaviLatLng> changes = new ArrayList<>();
        navi.addLocationChangeListener(new LocationChangeListener() {
            @Override
            public void onLocationChange(NaviLatLng location) {
                changes.add(location);
            }

            @Override
            public void onParallelRoadUpdate(LocParallelRoadInfo status) {
            }
        });
        PositionSignal signal = new PositionSignal(System.currentTimeMillis());
        signal.latitude = 31.2397;
        signal.longitude = 121.4998;
        signal.speed = 12.5;
        signal.heading = 90;
        signal.accuracyLocHorizoon = 8;
        signal.validSatCount = 9;
        signal.locType = 1;
        LocSensorCollectorNative.getInstance().OnPosSignalChanged(signal);

        NaviLatLng stored = mapView.getMap().getStoragePosition();
        assertEquals(31.2397, stored.getLatitude(), 0);
        assertEquals(121.4998, stored.getLongitude(), 0);
        assertEquals(8, stored.getPrecision(), 0);
        assertTrue("the change comes after the call", changes.isEmpty());

        idleFor(Duration.ZERO);
        assertEquals(1, changes.size());
        NaviLatLng change = changes.get(0);
        assertEquals(31.2397, change.getLatitude(), 0);
        assertEquals(121.4998, change.getLongitude(), 0);
        assertEquals(12.5, change.getSpeed(), 0);
        assertEquals(90, change.getAngle(), 0);
    }
}
