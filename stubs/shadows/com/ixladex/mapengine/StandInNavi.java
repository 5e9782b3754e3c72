package com.ixladex.mapengine;

import com.ixladex.api.impl.GuideInfo;
import com.ixladex.api.impl.IxladexNaviImpl;
import com.ixladex.api.impl.LocationInfo;
import com.ixladex.api.impl.NaviSpeed;
import com.ixladex.api.impl.RouteInfo;
import com.ixladex.api.impl.RouteTrafficInfo;
import com.ixladex.api.navi.model.PathChargePoint;
import com.ixladex.api.navi.model.PathSAPA;
import com.ixladex.api.navi.model.PathTips;

import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for one navigation engine of the native library (see ShadowEngine): route calculation
 * between the requested points (StandInRoute), with the service areas on each route and, for a
 * new-energy vehicle, whether and where to charge (from the POI file, StandInData), the choice of
 * route, guidance along it (simulated on a timer, or from the location fixes) and cruise. Results
 * go to IxladexNaviImpl's callbacks on the main looper, after the engine call has returned.
 * While its voice is on, guidance speaks each manoeuvre as it comes up and the arrival, and
 * cruise each named road the car enters (ShadowEngine.speak).
 */
@DoNotInstrument
final class StandInNavi {
    /** Simulated speeds (m/s) of the speed modes 0 (low), 1 (medium) and 2 (high). */
    private static final double[] SIMULATE_SPEEDS = {40 / 3.6, 60 / 3.6, 120 / 3.6};
    private static final long TICK_MS = 1000;
    /** Failure codes: points without coordinates, start and end too close, no better route. */
    static final long FAIL_NO_POINTS = 0x80000002L;
    static final long FAIL_TOO_SHORT = 0x80000007L;
    static final long FAIL_SAME_ROUTE = 0x90000005L;
    private static final double MIN_ROUTE_LENGTH = 50;
    /** Routes at least this long get alternatives. */
    private static final double ALTERNATIVES_LENGTH = 1000;
    /** A fix this far from the route counts as off the route; this many in a row recalculate. */
    private static final double YAW_DISTANCE = 50;
    private static final int YAW_FIXES = 3;
    private static final double ARRIVE_DISTANCE = 20;
    /**
     * A POI of the engine's POI file this near a route (m) is on it: the route's service areas
     * and charging stations.
     */
    private static final double ON_ROUTE = 1000;
    private static final String SERVICE_AREA = "180300";
    private static final String CHARGING_STATION = "011100";
    /**
     * The scene of a route tip about charging, and the share (percent) of the full range below
     * which the car should charge when the user set none.
     */
    private static final int SCENE_CHARGING = 3;
    private static final int START_CHARGE_PERCENT = 20;

    /** A guidance along one route. */
    static final class Guide {
        StandInRoute route;
        final boolean simulate;
        final boolean carUp;
        boolean paused;
        /** Distance travelled along the route (m) and the segment the car is on. */
        double s;
        int segment;
        int offRoute;
        boolean rerouting;
        /** Counts the resumes, so that a timer tick from before a pause stops. */
        int run;
        int batch;
        /** The manoeuvre spoken last. */
        StandInRoute.Maneuver spoken;

        Guide(StandInRoute route, boolean simulate, boolean carUp) {
            this.route = route;
            this.simulate = simulate;
            this.carUp = carUp;
        }
    }

    final long handle;
    /** The map this engine's guidance moves (setMapEngineId). */
    long mapId;
    List<StandInRoute> routes = Collections.emptyList();
    int selected;
    /** The last request: lon,lat pairs of start, via points and destination, and its strategy. */
    double[] stops;
    int strategy;
    boolean locationListener;
    boolean cruise;
    /** The road cruise is on. */
    String cruiseRoad;
    /** The engine's voice (enableTTS), and its style: 0 detailed, 1 brief. */
    boolean voice = true;
    int playStyle;
    double simulateSpeed = SIMULATE_SPEEDS[1];
    Guide guide;

    StandInNavi(long handle) {
        this.handle = handle;
    }

    // ---- route calculation

    /**
     * Calculates routes through the given points; success or failure is reported later.
     */
    boolean calculate(final double[] stops, final int strategy) {
        final long code = check(stops);
        if (code != 0) {
            ShadowEngine.post(() -> IxladexNaviImpl.onCalculateFail(code), 0);
            return true;
        }
        final List<StandInRoute> result = plan(stops, strategy);
        ShadowEngine.post(() -> {
            install(stops, strategy, result);
            IxladexNaviImpl.onCalculateSucess();
        }, 0);
        return true;
    }

    private static long check(double[] stops) {
        if (stops == null || stops.length < 4) {
            return FAIL_NO_POINTS;
        }
        double length = 0;
        for (int k = 2; k + 1 < stops.length; k += 2) {
            length += StandInRoute.distance(stops[k - 2], stops[k - 1], stops[k], stops[k + 1]);
        }
        return length < MIN_ROUTE_LENGTH ? FAIL_TOO_SHORT : 0;
    }

    /**
     * The direct route, and for routes of 1 km and more one detour, or two when there is no via
     * point.
     */
    private static List<StandInRoute> plan(double[] stops, int strategy) {
        List<StandInRoute> result = new ArrayList<StandInRoute>();
        result.add(new StandInRoute(ShadowEngine.nextRouteId(), label(strategy), stops, 0));
        if (result.get(0).length >= ALTERNATIVES_LENGTH) {
            result.add(new StandInRoute(ShadowEngine.nextRouteId(), "方案二", stops, 0.2));
            if (stops.length == 4) {
                result.add(new StandInRoute(ShadowEngine.nextRouteId(), "方案三", stops, -0.35));
            }
        }
        return result;
    }

    /** The label of the first route: the strategy the app asked for (see LgMapActivity.getRouteLike). */
    private static String label(int strategy) {
        switch (strategy) {
            case 1:
                return "距离最短";
            case 2:
                return "时间最短";
            case 4:
                return "躲避拥堵";
            case 8:
                return "高速优先";
            case 16:
                return "不走高速";
            case 32:
                return "少收费";
            default:
                return "推荐";
        }
    }

    /**
     * Makes the routes current. A running guidance goes on along the first new route.
     */
    private void install(double[] stops, int strategy, List<StandInRoute> result) {
        this.stops = stops;
        this.strategy = strategy;
        routes = result;
        selected = 0;
        if (guide != null) {
            guide.route = result.get(0);
            guide.s = 0;
            guide.segment = 0;
            guide.offRoute = 0;
            guide.rerouting = false;
        }
    }

    /**
     * Calculates again from where the car is (the start when there is no guidance) to the points
     * still ahead. Without a route shorter than the rest of the current one, that fails with
     * FAIL_SAME_ROUTE.
     */
    boolean refresh() {
        if (stops == null || routes.isEmpty()) {
            ShadowEngine.post(() -> IxladexNaviImpl.onCalculateFail(FAIL_NO_POINTS), 0);
            return true;
        }
        double[] rest;
        double remaining;
        if (guide != null) {
            rest = stopsAhead(guide);
            remaining = guide.route.length - guide.s;
        } else {
            rest = stops;
            remaining = routes.get(selected).length;
        }
        final long code = check(rest);
        if (code != 0) {
            ShadowEngine.post(() -> IxladexNaviImpl.onCalculateFail(code), 0);
            return true;
        }
        final List<StandInRoute> result = plan(rest, strategy);
        if (result.get(0).length > remaining - Math.max(10, remaining * 0.01)) {
            ShadowEngine.post(() -> IxladexNaviImpl.onCalculateFail(FAIL_SAME_ROUTE), 0);
            return true;
        }
        final double[] from = rest;
        ShadowEngine.post(() -> {
            install(from, strategy, result);
            IxladexNaviImpl.onCalculateSucess();
        }, 0);
        return true;
    }

    /**
     * The car's position, then the via points not yet passed and the destination.
     */
    private static double[] stopsAhead(Guide g) {
        double[] car = g.route.pointAt(g.s);
        List<Double> out = new ArrayList<Double>();
        out.add(car[0]);
        out.add(car[1]);
        for (StandInRoute.Maneuver m : g.route.maneuvers) {
            if (m.stop && m.at > g.s) {
                out.add(g.route.lon[m.vertex]);
                out.add(g.route.lat[m.vertex]);
            }
        }
        double[] result = new double[out.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = out.get(i);
        }
        return result;
    }

    /**
     * Fills the given slots with the current routes; returns how many it filled.
     */
    int fill(RouteInfo[] infos) {
        int count = Math.min(routes.size(), infos.length);
        for (int i = 0; i < count; i++) {
            StandInRoute route = routes.get(i);
            RouteInfo info = infos[i] != null ? infos[i] : (infos[i] = new RouteInfo());
            info.id = route.id;
            info.length = route.length;
            info.time = (int) Math.round(route.length / StandInData.ROUTE_SPEED);
            info.lights = (int) (route.length / 800);
            info.toll = 0;
            info.label = route.label;
            info.minLon = route.minLon;
            info.minLat = route.minLat;
            info.maxLon = route.maxLon;
            info.maxLat = route.maxLat;
            info.nEndurance = ShadowEngine.endurance(route.length);
            info.mPathSAPA = serviceAreas(route);
            ElecInfoConfig config = ShadowEngine.newEnergyConfig();
            if (config != null) {
                info.mPathTips = new PathTips[]{chargingTip(route, config)};
                info.mPathChargePoint = chargingStops(route, config, info.mPathTips[0].m_nTipType);
            }
        }
        return count;
    }

    /**
     * The POIs of a type on the route, in route order: each row of the POI file with its
     * distance along the route and its distance from it.
     */
    private static List<Object[]> onRoute(StandInRoute route, String type) {
        List<Object[]> found = new ArrayList<Object[]>();
        for (String[] row : StandInData.rows("poi.txt")) {
            if (row[3].startsWith(type)) {
                double[] at = route.project(Double.parseDouble(row[6]), Double.parseDouble(row[7]), 0);
                if (at[1] <= ON_ROUTE) {
                    found.add(new Object[]{row, at[0], at[1]});
                }
            }
        }
        found.sort(Comparator.comparingDouble(f -> (Double) f[1]));
        return found;
    }

    /** The service areas on the route with their distance and time from the start. */
    private static PathSAPA[] serviceAreas(StandInRoute route) {
        List<Object[]> found = onRoute(route, SERVICE_AREA);
        PathSAPA[] areas = new PathSAPA[found.size()];
        for (int i = 0; i < areas.length; i++) {
            String[] row = (String[]) found.get(i)[0];
            areas[i] = new PathSAPA();
            areas[i].mName = row[1];
            areas[i].mLon = Double.parseDouble(row[6]);
            areas[i].mLat = Double.parseDouble(row[7]);
            areas[i].mDist = (int) Math.round((Double) found.get(i)[1] + (Double) found.get(i)[2]);
            areas[i].mTime = (int) Math.round(areas[i].mDist / StandInData.ROUTE_SPEED);
        }
        return areas;
    }

    /**
     * Whether the remaining range takes the car to the destination (tip type 2), only below the
     * share of the full range it should charge at (1), or not at all (0).
     */
    private static PathTips chargingTip(StandInRoute route, ElecInfoConfig config) {
        int rest = config.vehicleInfo.nRestEndurance;
        int full = config.vehicleInfo.nFullEndurance > 0 ? config.vehicleInfo.nFullEndurance : rest;
        int start = config.exInfo != null && config.exInfo.nStartChargePercent > 0
                ? config.exInfo.nStartChargePercent : START_CHARGE_PERCENT;
        double left = rest - route.length / 1000;
        PathTips tip = new PathTips();
        tip.m_eSceneType = SCENE_CHARGING;
        if (left < 0) {
            tip.m_nTipType = 0;
            tip.m_strTipDesc = "剩余电量不足以到达终点，建议途中充电";
        } else if (left * 100 < full * start) {
            tip.m_nTipType = 1;
            tip.m_strTipDesc = "到达终点时电量将低于" + start + "%，建议途中充电";
        } else {
            tip.m_nTipType = 2;
            tip.m_strTipDesc = "电量充足，无需充电";
        }
        return tip;
    }

    /**
     * The charging stations on the route that the remaining range reaches, when the tip says to
     * charge: the distance to each from the start and from the one before, and the detour.
     */
    private static PathChargePoint[] chargingStops(StandInRoute route, ElecInfoConfig config, int tipType) {
        List<PathChargePoint> stops = new ArrayList<PathChargePoint>();
        double last = 0;
        for (Object[] found : tipType == 2 ? Collections.<Object[]>emptyList() : onRoute(route, CHARGING_STATION)) {
            String[] row = (String[]) found[0];
            double along = (Double) found[1], off = (Double) found[2];
            if (along + off > config.vehicleInfo.nRestEndurance * 1000.0) {
                continue;
            }
            PathChargePoint stop = new PathChargePoint();
            stop.m_strId = row[0];
            stop.m_strMainId = row[0];
            stop.m_strName = row[1];
            stop.m_dLon = Double.parseDouble(row[6]);
            stop.m_dLat = Double.parseDouble(row[7]);
            stop.m_nNo = stops.size() + 1;
            stop.m_nArrDist = (int) Math.round(along + off);
            stop.m_nExtraDist = (int) Math.round(2 * off);
            stop.m_nInterDist = (int) Math.round(along - last);
            last = along;
            stops.add(stop);
        }
        return stops.toArray(new PathChargePoint[0]);
    }

    boolean select(int index) {
        if (index < 0 || index >= routes.size()) {
            return false;
        }
        selected = index;
        return true;
    }

    StandInRoute route(long id) {
        for (StandInRoute route : routes) {
            if (route.id == id) {
                return route;
            }
        }
        return guide != null && guide.route.id == id ? guide.route : null;
    }

    // ---- guidance

    /**
     * Starts guidance along route index (the selected one when out of range): simulated, moving
     * on a timer at the simulated speed, or real, moving with the location fixes.
     */
    boolean startGuide(int index, boolean simulate, boolean carUp) {
        if (routes.isEmpty()) {
            return false;
        }
        final Guide g = new Guide(routes.get(index >= 0 && index < routes.size() ? index : selected), simulate, carUp);
        guide = g;
        if (simulate) {
            schedule(g, 0);
        }
        return true;
    }

    boolean setSimulateSpeedMode(int mode) {
        if (mode < 0 || mode >= SIMULATE_SPEEDS.length) {
            return false;
        }
        simulateSpeed = SIMULATE_SPEEDS[mode];
        return true;
    }

    boolean stopGuide() {
        boolean running = guide != null;
        guide = null;
        return running;
    }

    boolean pause() {
        if (guide == null) {
            return false;
        }
        guide.paused = true;
        return true;
    }

    boolean resume() {
        if (guide == null) {
            return false;
        }
        if (guide.paused) {
            guide.paused = false;
            guide.run++;
            if (guide.simulate) {
                schedule(guide, 0);
            }
        }
        return true;
    }

    private void schedule(final Guide g, long delay) {
        final int run = g.run;
        ShadowEngine.post(() -> simulateTick(g, run), delay);
    }

    private void simulateTick(Guide g, int run) {
        if (guide != g || g.paused || g.run != run) {
            return;
        }
        double[] p = g.route.pointAt(g.s);
        report(g, p, simulateSpeed, 0);
        if (g.s >= g.route.length) {
            arrive(g);
            return;
        }
        g.s = Math.min(g.route.length, g.s + simulateSpeed * TICK_MS / 1000.0);
        g.segment = g.route.segmentAt(g.s);
        schedule(g, TICK_MS);
    }

    /**
     * A location fix (on the main looper). Real guidance matches it to the route; true when it was
     * reported that way, false when it is for the caller to report as it is.
     */
    boolean onFix(LocationInfo fix) {
        Guide g = guide;
        if (g == null || g.simulate) {
            if (cruise && g == null) {
                cruiseInfo(fix);
            }
            return g != null;
        }
        if (g.paused) {
            return false;
        }
        double[] match = g.route.project(fix.longitude, fix.latitude, g.segment - 2);
        if (match[1] > YAW_DISTANCE) {
            if (++g.offRoute >= YAW_FIXES && !g.rerouting) {
                g.rerouting = true;
                IxladexNaviImpl.onYaw();
                double[] rest = stopsAhead(g);
                rest[0] = fix.longitude;
                rest[1] = fix.latitude;
                calculate(rest, strategy);
            }
            return false;
        }
        g.offRoute = 0;
        g.s = match[0];
        g.segment = (int) match[2];
        report(g, g.route.pointAt(g.s), fix.speed, fix.tag);
        if (g.route.length - g.s <= ARRIVE_DISTANCE) {
            arrive(g);
        }
        return true;
    }

    private void arrive(Guide g) {
        guide = null;
        speak("到达目的地，本次导航结束");
        IxladexNaviImpl.onGuideStop(0);
    }

    /**
     * The car at point p (lon, lat, bearing) of the route: its location, the guide info, the
     * traffic bar and the speed; the bound map follows the car.
     */
    private void report(Guide g, double[] p, double speed, int locType) {
        LocationInfo info = new LocationInfo();
        info.longitude = p[0];
        info.latitude = p[1];
        info.timestamp = System.currentTimeMillis();
        info.angle = p[2];
        info.speed = speed;
        info.tag = locType;
        info.ismatchloc = true;
        info.confidence = 1;
        info.linkid = g.segment + 1;
        info.grabRouteLon = p[0];
        info.grabRouteLat = p[1];
        info.grabRouteTimestamp = info.timestamp;
        info.grabRouteSpeed = (float) speed;
        info.grabRouteAngle = (float) p[2];
        info.grabRouteLinkId = info.linkid;
        info.grabRouteFlag = 1;
        info.grabRouteConfidence = 1;
        IxladexNaviImpl.onLocationChange(info);
        GuideInfo guideInfo = guideInfo(g, locType);
        IxladexNaviImpl.onGuideInfo(guideInfo);
        StandInRoute.Maneuver next = g.route.nextManeuver(g.s);
        if (next != g.spoken) {
            g.spoken = next;
            String action = guideInfo.m_strNextAction
                    + (next.stop || guideInfo.m_strNextRoadName.isEmpty() ? "" : "进入" + guideInfo.m_strNextRoadName);
            speak(playStyle == 1 ? action : "前方" + guideInfo.m_strSegRemainDistance
                    + guideInfo.m_strSegRemainDistanceUnit + action);
        }
        IxladexNaviImpl.onUpdateRouteTrafficInfo(traffic(g));
        IxladexNaviImpl.onUpdateNaviSpeed(speed(speed, locType));
        ShadowEngine.follow(mapId, p[0], p[1], p[2], g.carUp);
    }

    private static GuideInfo guideInfo(Guide g, int locType) {
        StandInRoute route = g.route;
        double remain = Math.max(0, route.length - g.s);
        StandInRoute.Maneuver next = route.nextManeuver(g.s);
        double seg = Math.max(0, next.at - g.s);
        int seconds = (int) Math.round(remain / StandInData.ROUTE_SPEED);

        GuideInfo info = new GuideInfo();
        info.m_iRemainDistance = (int) Math.round(remain);
        info.m_strRemainDistance = distanceNumber(remain) + distanceUnit(remain);
        info.m_strRemainTime = timeText(seconds);
        info.m_strArrivalTime = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() + seconds * 1000L));
        ReflectionHelpers.setField(info, "m_iSegRemainDistance", (int) Math.round(seg));
        info.m_strSegRemainDistance = distanceNumber(seg);
        info.m_strSegRemainDistanceUnit = distanceUnit(seg);
        info.m_strNextAction = next.action;
        double[] car = route.pointAt(g.s);
        info.m_strCurRoadName = ShadowEngine.roadName(car[0], car[1]);
        info.m_strNextRoadName = ShadowEngine.roadName(route.lon[next.vertex], route.lat[next.vertex]);
        for (StandInRoute.Maneuver m : route.maneuvers) {
            if (m.stop && m.at > g.s && m.vertex < route.lon.length - 1) {
                info.m_iViaRemainDistance = (int) Math.round(m.at - g.s);
                break;
            }
        }
        info.m_iLocType = locType;
        return info;
    }

    /**
     * The traffic bar: the part travelled (status 6, passed), then the parts between the
     * manoeuvres ahead (status 0, no traffic known).
     */
    private static RouteTrafficInfo[] traffic(Guide g) {
        List<RouteTrafficInfo> parts = new ArrayList<RouteTrafficInfo>();
        g.batch++;
        parts.add(trafficPart(g, g.s, 6));
        double from = g.s;
        for (StandInRoute.Maneuver m : g.route.maneuvers) {
            if (m.at > from) {
                parts.add(trafficPart(g, m.at - from, 0));
                from = m.at;
            }
        }
        return parts.toArray(new RouteTrafficInfo[0]);
    }

    private static RouteTrafficInfo trafficPart(Guide g, double length, int status) {
        RouteTrafficInfo part = new RouteTrafficInfo();
        part.mPathID = g.route.id;
        part.mTrafficInfoBatch = g.batch;
        part.mLength = Math.round(length);
        part.mTrafficStatus = status;
        return part;
    }

    /** Speed as the app shows it: km/h times 1000. */
    private static NaviSpeed speed(double metresPerSecond, int locType) {
        NaviSpeed speed = new NaviSpeed();
        speed.mLocType = locType;
        speed.mCarSpeed = Math.round(metresPerSecond * 3.6 * 1000);
        return speed;
    }

    // ---- cruise

    boolean startCruise() {
        cruise = true;
        return true;
    }

    boolean stopCruise() {
        boolean was = cruise;
        cruise = false;
        return was;
    }

    private void cruiseInfo(LocationInfo fix) {
        GuideInfo info = new GuideInfo();
        info.m_strCurRoadName = ShadowEngine.roadName(fix.longitude, fix.latitude);
        if (!info.m_strCurRoadName.isEmpty() && !info.m_strCurRoadName.equals(cruiseRoad)) {
            speak("进入" + info.m_strCurRoadName);
        }
        cruiseRoad = info.m_strCurRoadName;
        info.m_iLocType = fix.tag;
        IxladexNaviImpl.onCruiseGuideInfo(info);
        IxladexNaviImpl.onUpdateCruiseSpeed(speed(fix.speed, fix.tag));
    }

    private void speak(String text) {
        if (voice) {
            ShadowEngine.speak(text);
        }
    }

    // ---- text

    /** A distance as guidance shows it, in kilometres with one decimal from 1 km on, else in whole metres. */
    private static String distanceNumber(double metres) {
        return metres >= 1000 ? String.format(Locale.US, "%.1f", metres / 1000) : String.valueOf(Math.round(metres));
    }

    private static String distanceUnit(double metres) {
        return metres >= 1000 ? "公里" : "米";
    }

    static String timeText(int seconds) {
        int minutes = (seconds + 59) / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes % 60 == 0 ? minutes / 60 + "小时" : minutes / 60 + "小时" + minutes % 60 + "分钟";
    }
}
