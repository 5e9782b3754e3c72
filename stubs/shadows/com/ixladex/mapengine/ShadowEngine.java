/*
 * Keeps every map and navigation engine in static tables keyed by one shared handle counter, so a
 * map and an engine never share a handle. Every native given an unknown handle returns false, 0 or
 * nothing. What the app reads back comes from this state, while callbacks reach
 * Engine.loadNative() later on the main looper. reset clears the tables, the stored fix and the
 * voice, but nextHandle, nextRouteId and the road list carry on into the next test.
 */
package com.ixladex.mapengine;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.ixladex.api.impl.IxladexCameraChangeListener;
import com.ixladex.api.impl.IxladexNaviImpl;
import com.ixladex.api.impl.LocationInfo;
import com.ixladex.api.impl.RouteInfo;
import com.ixladex.audioplayer.AudioPlayerFacade;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.annotation.internal.DoNotInstrument;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the native map and navigation library "mapengine" behind Engine. Natives not
 * shadowed here return their defaults: the renderer, fonts, markers and display switches.
 * This shadow does the library's part where a job needs a computed result:
 * <ul>
 * <li>maps (StandInMap): createMap gives a handle whose centre, zoom, pitch and rotation are kept
 * and read back, with screen and lon/lat conversion; a one-finger drag moves the map; a route
 * preview shows a box whole; guidance moves the map with the car until the user takes the map
 * (exitImmersiveState); onMapLoaded, onMapLevelChanged, onMapPitchChanged, the camera change
 * listener and, for the map's time style, onDay/onNight are called back;</li>
 * <li>navigation engines (StandInNavi): route calculation (calculateDriveRouteNew,
 * refreshDriveRoute) with the service areas and charging stops of each route, the route choice,
 * simulated and real guidance, cruise;</li>
 * <li>location: the fixes LocSensorCollectorNative gets (ShadowLocSensorCollectorNative) are the
 * stored position and go to the navigation engines and the location listener;</li>
 * <li>voice: the engine's guidance and cruise voice (enableTTS, setPlayStyle) speaks through the
 * Java side of the audio library, AudioPlayerFacade, which it sets up the first time.</li>
 * </ul>
 * Every callback is posted to the main looper, so it comes after the engine call has returned.
 * Road names are those of the nearest address in the engine's POI file (StandInData) within
 * 300 m.
 */
@Implements(Engine.class)
@DoNotInstrument
public class ShadowEngine {
    private static final double ROAD_NAME_RADIUS = 300;
    private static final Pattern ROAD = Pattern.compile("^(?:[^区县]{1,5}[区县])?(.+?(?:大街|大道|街|路|道))");

    private static final Map<Long, StandInMap> maps = new HashMap<Long, StandInMap>();
    private static final Map<Long, StandInNavi> navis = new HashMap<Long, StandInNavi>();
    private static long nextHandle = 0x1000;
    private static long nextRouteId = 1;
    private static ElecInfoConfig elecInfoConfig;
    private static boolean newEnergy;
    /** The last fix (its accuracy in precision, its source in tag) and the satellites it was made with. */
    private static LocationInfo fix;
    private static int satellites;
    /** Road names and where they are: lon, lat, name. */
    private static List<Object[]> roads;
    /** Whether AudioPlayerFacade has been set up. */
    private static boolean tts;

    // ---- maps

    @Implementation
    protected long createMap(float ratio) {
        final StandInMap map;
        synchronized (ShadowEngine.class) {
            map = new StandInMap(nextHandle++, ratio);
            maps.put(map.handle, map);
        }
        post(() -> Engine.loadNative().onMapLoaded(), 0);
        return map.handle;
    }

    @Implementation
    protected long createNaviEngine() {
        synchronized (ShadowEngine.class) {
            StandInNavi navi = new StandInNavi(nextHandle++);
            navis.put(navi.handle, navi);
            return navi.handle;
        }
    }

    /** The engine knows a map by its handle. */
    @Implementation
    protected long getMapEngineId(long mapid) {
        return map(mapid) != null ? mapid : 0;
    }

    @Implementation
    protected void setMapEngineId(long mapid, long engineId) {
        // The first argument is looked up as a navigation engine handle, and the second is stored
        // as the map it is bound to.
        StandInNavi navi = navi(mapid);
        if (navi != null) {
            navi.mapId = engineId;
        }
    }

    @Implementation
    protected void setCameraChangeListener(long mapid) {
        StandInMap map = map(mapid);
        if (map != null) {
            map.cameraListener = true;
        }
    }

    @Implementation
    protected void setViewPort(long mapid, int width, int high) {
        StandInMap map = map(mapid);
        if (map != null) {
            map.width = width;
            map.height = high;
        }
    }

    @Implementation
    protected float getZoomLevel(long mapid) {
        StandInMap map = map(mapid);
        return map != null ? map.zoom : 0;
    }

    @Implementation
    protected boolean setZoomLevel(long mapid, float level) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        zoomTo(map, level);
        cameraChanged(map, 0);
        return true;
    }

    @Implementation
    protected boolean setCarUpMode(long mapid, boolean on) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        map.carUp = on;
        return true;
    }

    @Implementation
    protected boolean setPitchAngle(long mapid, float angle) {
        final StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        final float old = map.pitch;
        map.pitch = angle;
        if (old != angle) {
            post(() -> Engine.loadNative().onMapPitchChanged((int) old, angle), 0);
        }
        cameraChanged(map, 0);
        return true;
    }

    @Implementation
    protected float getPitchAngle(long mapid) {
        StandInMap map = map(mapid);
        return map != null ? map.pitch : 0;
    }

    @Implementation
    protected double getRollAngle(long mapid) {
        StandInMap map = map(mapid);
        return map != null ? map.roll : 0;
    }

    /**
     * Turns the map to the azimuth about the given point, which stays where it is on the screen;
     * the camera listener hears the end after duration ms.
     */
    @Implementation
    protected boolean rotateTo(long mapid, double longitude, double latitude, double azimuth, double duration) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        double[] at = map.toScreen(longitude, latitude);
        // Brings any azimuth into [0, 360): -90 gives (-90 % 360 + 360) % 360 = 270, and 450 gives
        // 90.
        map.roll = (azimuth % 360 + 360) % 360;
        map.keepAt(longitude, latitude, at[0], at[1]);
        cameraChanged(map, (long) duration);
        return true;
    }

    @Implementation
    protected boolean moveMapCenterToLonLat(long mapid, double lon, double lat, float level) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        map.lon = lon;
        map.lat = lat;
        zoomTo(map, level);
        cameraChanged(map, 0);
        return true;
    }

    @Implementation
    protected boolean setMapCenterByLonLat(long mapid, double lon, double lat) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        map.lon = lon;
        map.lat = lat;
        cameraChanged(map, 0);
        return true;
    }

    /** x is the longitude, y the latitude. */
    @Implementation
    protected boolean getMapCenterByLonLat(long mapid, IxladexPoint point) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        point.x = map.lon;
        point.y = map.lat;
        return true;
    }

    @Implementation
    protected boolean lonLatToScreen(long mapid, double lon, double lat, IxladexPoint point) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        double[] screen = map.toScreen(lon, lat);
        point.x = screen[0];
        point.y = screen[1];
        return true;
    }

    @Implementation
    protected boolean screenToLonLat(long mapid, double screen_x, double screen_y, IxladexPoint point) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        double[] lonLat = map.fromScreen(screen_x, screen_y);
        point.x = lonLat[0];
        point.y = lonLat[1];
        return true;
    }

    /** The screen point (fractions of the viewport) where the centre is drawn. */
    @Implementation
    protected boolean setAnchor(long mapid, float x, float y) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        map.anchorX = x;
        map.anchorY = y;
        return true;
    }

    @Implementation
    protected boolean setMapTMC(long mapId, boolean b) {
        StandInMap map = map(mapId);
        if (map == null) {
            return false;
        }
        map.tmc = b;
        return true;
    }

    @Implementation
    protected boolean getMapTMC(long mapId) {
        StandInMap map = map(mapId);
        return map != null && map.tmc;
    }

    /**
     * The length in metres the scale bar stands for at the zoom level: about 100 density pixels,
     * rounded down to 1, 2 or 5 times a power of ten.
     */
    @Implementation
    protected int getDataResolution(long mapId, int zoom) {
        StandInMap map = map(mapId);
        if (map == null) {
            return 0;
        }
        // Example: 3.2 m per pixel at ratio 1 gives 320 m. The power is 100, and 320 / 100 = 3.2
        // falls in the 2 step, so 200 is returned.
        double metres = map.metresPerPixel(zoom) * 100 * map.ratio;
        double power = Math.pow(10, Math.floor(Math.log10(metres)));
        double step = metres / power >= 5 ? 5 : metres / power >= 2 ? 2 : 1;
        return (int) Math.max(1, step * power);
    }

    /**
     * One finger dragged over the map moves it with the finger (tag 0 begin, 1 move, 2 end, 3
     * cancel, see TouchHandle); more fingers do not move it.
     */
    @Implementation
    protected void onTouchEvent(long mapid, int event, ArrayList<TouchHandle.Touch> touches) {
        StandInMap map = map(mapid);
        if (map == null) {
            return;
        }
        // Any touch count other than exactly one leaves touch null, which skips the move and
        // clears dragAt, so a second finger ends the drag.
        TouchHandle.Touch touch = touches != null && touches.size() == 1 ? touches.get(0) : null;
        if (event == 1 && touch != null && map.dragAt != null) {
            // The lon/lat under the previous finger position is pinned under the new one, so the
            // map slides with the finger.
            double[] lonLat = map.fromScreen(map.dragAt[0], map.dragAt[1]);
            map.keepAt(lonLat[0], lonLat[1], touch.x, touch.y);
            cameraChanged(map, 0);
        }
        map.dragAt = event < 2 && touch != null ? new double[]{touch.x, touch.y} : null;
    }

    /**
     * Day (1) and night (2) style are reported to the day/night listeners; automatic (0) follows
     * the clock: day from 6:00 to 18:00.
     */
    @Implementation
    protected boolean setMapTimeStyle(long mapId, int style) {
        if (map(mapId) == null) {
            return false;
        }
        int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        // && binds tighter than ||, so the clock matters only for style 0; any style other than 0
        // or 1 counts as night.
        final boolean day = style == 1 || style == 0 && hour >= 6 && hour < 18;
        post(() -> {
            if (day) {
                Engine.loadNative().onDay();
            } else {
                Engine.loadNative().onNight();
            }
        }, 0);
        return true;
    }

    private static void zoomTo(StandInMap map, float level) {
        final int old = (int) map.zoom;
        map.zoom = level;
        // Only a change of whole level is reported: 14.2 to 14.8 fires nothing, while 14.8 to 15.1
        // reports 14 to 15.
        if ((int) level != old) {
            post(() -> Engine.loadNative().onMapLevelChanged(old, (int) level), 0);
        }
    }

    /**
     * Tells the camera change listener of a map that asked for it: the change now, the end after
     * duration ms.
     */
    private static void cameraChanged(StandInMap map, long duration) {
        if (!map.cameraListener) {
            return;
        }
        post(() -> {
            IxladexCameraChangeListener listener = Engine.loadNative().cameraChangeListener;
            if (listener != null) {
                try {
                    listener.onAnimationChange();
                } catch (RemoteException ignored) {
                    // onAnimationChange catches it itself
                }
            }
        }, 0);
        post(() -> {
            IxladexCameraChangeListener listener = Engine.loadNative().cameraChangeListener;
            if (listener != null) {
                listener.onAnimationFinish();
            }
        }, Math.max(0, duration));
    }

    /**
     * Shows the box (lon/lat) whole in the screen rectangle left, right, top, bottom (pixels),
     * at the largest zoom level that holds it, north up.
     */
    @Implementation
    protected boolean showPreview(long mapid, double startLon, double startLat, double endLon, double endLat,
                                  double northEastLon, double northEastLat, double southWestLon, double southWestLat, boolean mayturn) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        double left = northEastLon, right = northEastLat, top = southWestLon, bottom = southWestLat;
        map.roll = 0;
        map.lon = (startLon + endLon) / 2;
        map.lat = (startLat + endLat) / 2;
        double[] a = map.toScreen(startLon, endLat);
        double[] b = map.toScreen(endLon, startLat);
        // scale is how many times the box fits in the rectangle, and each doubling is one zoom
        // level, floored so the box still fits. Example: a box 400 px wide for a 1000 px rectangle
        // gives scale 2.5, log2 of about 1.32, so the zoom rises by 1.
        double scale = Math.min(Math.max(1, right - left) / Math.max(1, b[0] - a[0]),
                Math.max(1, bottom - top) / Math.max(1, b[1] - a[1]));
        zoomTo(map, (float) Math.floor(map.zoom + Math.log(scale) / Math.log(2)));
        map.keepAt(map.lon, map.lat, (left + right) / 2, (top + bottom) / 2);
        cameraChanged(map, 0);
        return true;
    }

    /** Guidance moves the map with the car again. */
    @Implementation
    protected boolean enterImmersiveState(long mapid, boolean followMyLocation, boolean gomy) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        map.following = true;
        return true;
    }

    /** The map stays where it is, for the user to look around; true when it followed the car. */
    @Implementation
    protected boolean exitImmersiveState(long mapid) {
        StandInMap map = map(mapid);
        if (map == null) {
            return false;
        }
        boolean was = map.following;
        map.following = false;
        return was;
    }

    /**
     * During guidance the map bound to the engine is centred on the car, turned to its heading in
     * car-up mode, unless the user has taken the map (exitImmersiveState).
     */
    static void follow(long mapid, double lon, double lat, double bearing, boolean carUp) {
        StandInMap map = map(mapid);
        if (map == null || !map.following) {
            return;
        }
        map.lon = lon;
        map.lat = lat;
        if (carUp || map.carUp) {
            map.roll = bearing;
        }
    }

    // ---- route calculation and choice

    /**
     * The list holds the start first, the via points and the destination last. A point gives its
     * coordinates by its type: 0 the picked point, 1 the POI's arrival point (its shown point when
     * it has none), 3 the GPS point; passed via points are left out. A point of another type has
     * no coordinates, and the calculation fails.
     */
    @Implementation
    protected boolean calculateDriveRouteNew(long mapid, ArrayList<CalcRoutePointInfo> routeInfos, int strategy) {
        StandInNavi navi = navi(mapid);
        if (navi == null) {
            return false;
        }
        double[] stops = null;
        if (routeInfos != null) {
            List<Double> points = new ArrayList<Double>();
            for (int i = 0; i < routeInfos.size(); i++) {
                CalcRoutePointInfo info = routeInfos.get(i);
                // The start and destination are kept even when marked passed; only a passed via
                // point between them is skipped.
                if (info.m_bIsPassed && i > 0 && i < routeInfos.size() - 1) {
                    continue;
                }
                CalcRoutePoint point = point(info);
                if (point == null) {
                    // One point without coordinates voids the whole list, so navi.calculate
                    // receives null stops.
                    points = null;
                    break;
                }
                points.add(point.m_lon);
                points.add(point.m_lat);
            }
            if (points != null) {
                stops = new double[points.size()];
                for (int i = 0; i < stops.length; i++) {
                    stops[i] = points.get(i);
                }
            }
        }
        return navi.calculate(stops, strategy);
    }

    private static CalcRoutePoint point(CalcRoutePointInfo info) {
        switch (info.m_unPointFromType) {
            case 0:
                return info.m_pick;
            case 1:
                if (!info.m_poi.m_poi_arrive.isEmpty()) {
                    CalcRoutePoint arrive = info.m_poi.m_poi_arrive.get(0);
                    // An arrival point at exactly (0, 0) counts as unset and falls back to the
                    // shown point.
                    if (arrive != null && (arrive.m_lon != 0 || arrive.m_lat != 0)) {
                        return arrive;
                    }
                }
                return info.m_poi.m_poi_show;
            case 3:
                return info.m_gps;
            default:
                return null;
        }
    }

    /**
     * Calculates the last request again from where the car is; see StandInNavi.refresh. The app
     * passes its route preference as the argument; the request's strategy is kept.
     */
    @Implementation
    protected boolean refreshDriveRoute(long mapid, long routeId) {
        StandInNavi navi = navi(mapid);
        return navi != null && navi.refresh();
    }

    @Implementation
    protected int getRouteInfo(long mapid, RouteInfo[] routeInfo) {
        StandInNavi navi = navi(mapid);
        return navi != null && routeInfo != null ? navi.fill(routeInfo) : 0;
    }

    @Implementation
    protected boolean setSelectedPathIndex(long mapid, int index) {
        StandInNavi navi = navi(mapid);
        return navi != null && navi.select(index);
    }

    @Implementation
    protected int getSelectedPathIndex(long mapid) {
        StandInNavi navi = navi(mapid);
        return navi != null ? navi.selected : 0;
    }

    @Implementation
    protected void setElecInfoConfig(ElecInfoConfig config) {
        elecInfoConfig = config;
    }

    @Implementation
    protected void enableNewEnergy(int gtype) {
        newEnergy = gtype == NewEnergyType.NewEnergy.getValue();
    }

    /**
     * Range (km) left at the end of a route of the given length, for a new-energy vehicle whose
     * remaining range was given; 0 otherwise.
     */
    static int endurance(double length) {
        if (!newEnergy || elecInfoConfig == null || elecInfoConfig.vehicleInfo == null
                || elecInfoConfig.vehicleInfo.nRestEndurance <= 0) {
            return 0;
        }
        // Example: 300 km of range and a 12 600 m route leave 300 - round(12.6) = 287 km; a route
        // longer than the range gives 0, never a negative value.
        return (int) Math.max(0, elecInfoConfig.vehicleInfo.nRestEndurance - Math.round(length / 1000));
    }

    /**
     * The vehicle and charging settings of a new-energy vehicle whose remaining range was given;
     * null otherwise.
     */
    static ElecInfoConfig newEnergyConfig() {
        return endurance(0) > 0 ? elecInfoConfig : null;
    }

    /**
     * The points (lon,lat pairs) of a route of a navigation engine, or null when it has no such
     * route; for the stand-in of the search along the route.
     */
    public static double[] routePoints(long naviHandle, long routeId) {
        StandInNavi navi = navi(naviHandle);
        StandInRoute route = navi != null ? navi.route(routeId) : null;
        return route != null ? route.points() : null;
    }

    // ---- guidance and cruise

    /**
     * As IxladexNaviImpl passes them: type is the route index, simulator the car-up mode; lon, lat
     * (the car's anchor on the screen) and on (auto scale) are for drawing.
     */
    @Implementation
    protected boolean startSimulateNavi(long mapid, int type, double lon, double lat, boolean simulator, boolean on) {
        StandInNavi navi = navi(mapid);
        return navi != null && navi.startGuide(type, true, simulator);
    }

    @Implementation
    protected boolean startNavi(long mapid, int type, double lon, double lat, boolean simulator, boolean on) {
        StandInNavi navi = navi(mapid);
        return navi != null && navi.startGuide(type, false, simulator);
    }

    /** Stops either guidance. */
    @Implementation
    protected boolean stopSimulateNavi(long mapid) {
        StandInNavi navi = navi(mapid);
        return navi != null && navi.stopGuide();
    }

    @Implementation
    protected boolean pauseSimulateNavi(long mapid) {
        StandInNavi navi = navi(mapid);
        return navi != null && navi.pause();
    }

    @Implementation
    protected boolean resumeSimulateNavi(long mapid) {
        StandInNavi navi = navi(mapid);
        return navi != null && navi.resume();
    }

    @Implementation
    protected boolean setSimulateNaviSpeedMode(long mapid, int speedMode) {
        StandInNavi navi = navi(mapid);
        return navi != null && navi.setSimulateSpeedMode(speedMode);
    }

    @Implementation
    protected boolean startCruise(long mapid, double longitude, double latitude, boolean forward, boolean forceOpen, int magin_top_left, int magin_bottom_right) {
        StandInNavi navi = navi(mapid);
        return navi != null && navi.startCruise();
    }

    @Implementation
    protected boolean stopCruise(long mapid) {
        StandInNavi navi = navi(mapid);
        return navi != null && navi.stopCruise();
    }

    @Implementation
    protected boolean isCruise(long mapid) {
        StandInNavi navi = navi(mapid);
        return navi != null && navi.cruise;
    }

    @Implementation
    protected void enableTTS(long mapid, boolean b) {
        StandInNavi navi = navi(mapid);
        if (navi != null) {
            navi.voice = b;
        }
    }

    @Implementation
    protected boolean setPlayStyle(long mapid, int style) {
        StandInNavi navi = navi(mapid);
        if (navi == null) {
            return false;
        }
        navi.playStyle = style;
        return true;
    }

    @Implementation
    protected int getPlayStyle(long mapid) {
        StandInNavi navi = navi(mapid);
        return navi != null ? navi.playStyle : 0;
    }

    /** Speaks the text, setting the voice up with the engine's data folder the first time. */
    static synchronized void speak(String text) {
        if (!tts) {
            AudioPlayerFacade.InitTTS(RuntimeEnvironment.getApplication(),
                    new File(Environment.getExternalStorageDirectory(), StandInData.DATA_DIR).getPath());
            tts = true;
        }
        AudioPlayerFacade.PlayTTS(text);
    }

    // ---- location

    @Implementation
    protected void addLocationListener(long mapid) {
        StandInNavi navi = navi(mapid);
        if (navi != null) {
            navi.locationListener = true;
        }
    }

    /**
     * A position fix from LocSensorCollectorNative: stored at once, then given to the navigation
     * engines on the main looper. A fix that no guidance reports as matched to its route goes to
     * the location listener as it is.
     */
    public static void onFix(final LocationInfo info, int satelliteCount) {
        synchronized (ShadowEngine.class) {
            fix = info;
            satellites = satelliteCount;
        }
        post(() -> {
            boolean reported = false;
            boolean listener = false;
            for (StandInNavi navi : navisNow()) {
                // |= rather than || lets every engine see the fix, not only those up to the first
                // that reports it.
                reported |= navi.onFix(info);
                listener |= navi.locationListener;
            }
            if (listener && !reported) {
                IxladexNaviImpl.onLocationChange(info);
            }
        }, 0);
    }

    @Implementation
    protected double getStorageLat() {
        LocationInfo last = fix;
        return last != null ? last.latitude : 0;
    }

    @Implementation
    protected double getStorageLon() {
        LocationInfo last = fix;
        return last != null ? last.longitude : 0;
    }

    /** Horizontal accuracy of the last fix, metres. */
    @Implementation
    protected double getAccuracy() {
        LocationInfo last = fix;
        return last != null ? last.precision : 0;
    }

    /** 0 (no fix) to 4, from the satellites the last fix was made with. */
    @Implementation
    protected int getSignIntensity() {
        if (fix == null) {
            return 0;
        }
        // Example: 8 satellites give 3, and a fix made with 0 to 3 satellites still gives 1.
        return satellites >= 10 ? 4 : satellites >= 7 ? 3 : satellites >= 4 ? 2 : 1;
    }

    /** The source of the last fix (the location types of LocationService). */
    @Implementation
    protected String getLocType() {
        LocationInfo last = fix;
        if (last == null) {
            return "";
        }
        switch (last.tag) {
            case 1:
                return "GPS";
            case 5:
                return "WIFI";
            case 6:
                return "CELL";
            default:
                return "NETWORK";
        }
    }

    // ---- shared

    static synchronized StandInMap map(long handle) {
        return maps.get(handle);
    }

    static synchronized StandInNavi navi(long handle) {
        return navis.get(handle);
    }

    private static synchronized List<StandInNavi> navisNow() {
        return new ArrayList<StandInNavi>(navis.values());
    }

    static synchronized long nextRouteId() {
        return nextRouteId++;
    }

    /**
     * The road of the nearest address in the POI file within 300 m, or "".
     */
    static synchronized String roadName(double lon, double lat) {
        if (roads == null) {
            // The POI file is read only once, and reset does not clear roads. A row that fails to
            // parse ends the reading, keeping the rows read before it.
            roads = new ArrayList<Object[]>();
            try {
                for (String[] row : StandInData.rows("poi.txt")) {
                    Matcher m = ROAD.matcher(row[2]);
                    if (m.find()) {
                        roads.add(new Object[]{Double.parseDouble(row[6]), Double.parseDouble(row[7]), m.group(1)});
                    }
                }
            } catch (RuntimeException e) {
                // no POI file: no road names
            }
        }
        String name = "";
        // best starts at the radius, so an address farther than 300 m is never chosen, and <= lets
        // a later address at the same distance win.
        double best = ROAD_NAME_RADIUS;
        for (Object[] road : roads) {
            double d = StandInRoute.distance(lon, lat, (Double) road[0], (Double) road[1]);
            if (d <= best) {
                best = d;
                name = (String) road[2];
            }
        }
        return name;
    }

    static void post(Runnable callback, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, delayMillis);
    }

    @Resetter
    public static synchronized void reset() {
        maps.clear();
        navis.clear();
        elecInfoConfig = null;
        newEnergy = false;
        fix = null;
        satellites = 0;
        if (tts) {
            AudioPlayerFacade.ExitTTS();
            tts = false;
        }
        // A new test is a new process: the next Engine.loadNative() makes a new engine, with no
        // listeners of an earlier test's screens.
        try {
            // A renamed or missing NativeEngine.instance field makes reset throw
            // IllegalStateException.
            java.lang.reflect.Field instance = Class.forName(Engine.class.getName() + "$NativeEngine")
                    .getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
