package com.ixladex.mapengine;

import com.ixladex.api.maps.model.LatLng;
import com.tallavan.map.utils.MapUtils;

import org.robolectric.annotation.internal.DoNotInstrument;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a route of the native navigation library (see ShadowEngine): a polyline through the
 * start, the via points and the destination, made of great-circle legs densified every 200 m or
 * less. A detour factor other than 0 bends each leg through a point beside its midpoint (that
 * factor times the leg length to the right, or to the left when negative). Also the sphere
 * geometry the stand-ins use.
 */
@DoNotInstrument
final class StandInRoute {
    static final double EARTH_RADIUS = 6371008.8;
    private static final double MAX_STEP = 200.0;
    private static final int MAX_STEPS_PER_LEG = 2000;

    /**
     * A point where the guidance tells the driver what to do: a turn (the bearing changes by more
     * than 30 degrees), a via point or the destination.
     */
    static final class Maneuver {
        final int vertex;
        final double at;
        final String action;
        final boolean stop;

        Maneuver(int vertex, double at, String action, boolean stop) {
            this.vertex = vertex;
            this.at = at;
            this.action = action;
            this.stop = stop;
        }
    }

    final long id;
    final String label;
    /** Lon/lat of each vertex and the distance along the route (m) at it. */
    final double[] lon, lat, cum;
    final List<Maneuver> maneuvers = new ArrayList<Maneuver>();
    final double length;
    final double minLon, minLat, maxLon, maxLat;

    /**
     * @param stops lon,lat pairs: the start, the via points and the destination
     */
    StandInRoute(long id, String label, double[] stops, double detour) {
        this.id = id;
        this.label = label;
        List<double[]> pts = new ArrayList<double[]>();
        List<Integer> stopVertex = new ArrayList<Integer>();
        pts.add(new double[]{stops[0], stops[1]});
        for (int k = 2; k + 1 < stops.length; k += 2) {
            double[] a = pts.get(pts.size() - 1);
            double[] b = {stops[k], stops[k + 1]};
            double legLength = distance(a[0], a[1], b[0], b[1]);
            if (detour != 0 && legLength > 0) {
                double[] mid = interpolate(a[0], a[1], b[0], b[1], 0.5);
                double[] side = destination(mid[0], mid[1], bearing(mid[0], mid[1], b[0], b[1]) + 90, detour * legLength);
                densify(pts, side);
            }
            densify(pts, b);
            stopVertex.add(pts.size() - 1);
        }
        int n = pts.size();
        lon = new double[n];
        lat = new double[n];
        cum = new double[n];
        double x0 = Double.MAX_VALUE, y0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
        for (int i = 0; i < n; i++) {
            lon[i] = pts.get(i)[0];
            lat[i] = pts.get(i)[1];
            cum[i] = i == 0 ? 0 : cum[i - 1] + distance(lon[i - 1], lat[i - 1], lon[i], lat[i]);
            x0 = Math.min(x0, lon[i]);
            y0 = Math.min(y0, lat[i]);
            x1 = Math.max(x1, lon[i]);
            y1 = Math.max(y1, lat[i]);
        }
        length = cum[n - 1];
        minLon = x0;
        minLat = y0;
        maxLon = x1;
        maxLat = y1;

        for (int i = 1; i < n - 1; i++) {
            if (stopVertex.contains(i)) {
                maneuvers.add(new Maneuver(i, cum[i], "到达途经点", true));
                continue;
            }
            double turn = turnAngle(bearing(lon[i - 1], lat[i - 1], lon[i], lat[i]), bearing(lon[i], lat[i], lon[i + 1], lat[i + 1]));
            String action = action(turn);
            if (action != null) {
                maneuvers.add(new Maneuver(i, cum[i], action, false));
            }
        }
        maneuvers.add(new Maneuver(n - 1, length, "到达目的地", true));
    }

    /**
     * Appends great-circle points from the last point up to b, at most MAX_STEP apart.
     */
    private static void densify(List<double[]> pts, double[] b) {
        double[] a = pts.get(pts.size() - 1);
        double d = distance(a[0], a[1], b[0], b[1]);
        if (d == 0) {
            return;
        }
        int steps = (int) Math.min(MAX_STEPS_PER_LEG, Math.ceil(d / MAX_STEP));
        for (int i = 1; i < steps; i++) {
            pts.add(interpolate(a[0], a[1], b[0], b[1], (double) i / steps));
        }
        pts.add(b);
    }

    /**
     * The manoeuvre for a signed bearing change (degrees, positive to the right), or null when
     * the road goes on straight.
     */
    private static String action(double turn) {
        double a = Math.abs(turn);
        if (a < 30) {
            return null;
        }
        if (a >= 150) {
            return "掉头";
        }
        if (a < 60) {
            return turn > 0 ? "向右前方行驶" : "向左前方行驶";
        }
        return turn > 0 ? "右转" : "左转";
    }

    /**
     * The route's vertices as lon,lat pairs.
     */
    double[] points() {
        double[] out = new double[lon.length * 2];
        for (int i = 0; i < lon.length; i++) {
            out[2 * i] = lon[i];
            out[2 * i + 1] = lat[i];
        }
        return out;
    }

    /**
     * The index of the segment (vertex i to i+1) that holds the distance s along the route.
     */
    int segmentAt(double s) {
        int lo = 0, hi = cum.length - 2;
        if (hi < 0) {
            return 0;
        }
        while (lo < hi) {
            int mid = (lo + hi + 1) >>> 1;
            if (cum[mid] <= s) {
                lo = mid;
            } else {
                hi = mid - 1;
            }
        }
        return lo;
    }

    /**
     * Lon, lat and bearing (degrees) of the point at distance s along the route.
     */
    double[] pointAt(double s) {
        if (lon.length == 1) {
            return new double[]{lon[0], lat[0], 0};
        }
        s = Math.max(0, Math.min(length, s));
        int i = segmentAt(s);
        double seg = cum[i + 1] - cum[i];
        double t = seg > 0 ? (s - cum[i]) / seg : 0;
        double[] p = interpolate(lon[i], lat[i], lon[i + 1], lat[i + 1], t);
        return new double[]{p[0], p[1], bearing(lon[i], lat[i], lon[i + 1], lat[i + 1])};
    }

    /**
     * Projects a point onto the route, searching the segments from fromSegment on: the distance
     * along the route, the distance (m) from the route, and the segment index.
     */
    double[] project(double x, double y, int fromSegment) {
        int from = Math.max(0, Math.min(fromSegment, lon.length - 2));
        double[] best = {0, distance(x, y, lon[0], lat[0]), 0};
        if (from > 0) {
            best[1] = Double.MAX_VALUE;
        }
        // Local flat projection in metres around the point: enough for segments of 200 m.
        double kx = Math.cos(Math.toRadians(y)) * Math.PI / 180 * EARTH_RADIUS;
        double ky = Math.PI / 180 * EARTH_RADIUS;
        for (int i = from; i < lon.length - 1; i++) {
            double ax = (lon[i] - x) * kx, ay = (lat[i] - y) * ky;
            double bx = (lon[i + 1] - x) * kx, by = (lat[i + 1] - y) * ky;
            double dx = bx - ax, dy = by - ay;
            double len2 = dx * dx + dy * dy;
            double t = len2 > 0 ? Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len2)) : 0;
            double px = ax + t * dx, py = ay + t * dy;
            double d = Math.sqrt(px * px + py * py);
            if (d < best[1]) {
                best[0] = cum[i] + t * (cum[i + 1] - cum[i]);
                best[1] = d;
                best[2] = i;
            }
        }
        return best;
    }

    /** The next manoeuvre after distance s, the destination at the latest. */
    Maneuver nextManeuver(double s) {
        for (Maneuver m : maneuvers) {
            if (m.at > s) {
                return m;
            }
        }
        return maneuvers.get(maneuvers.size() - 1);
    }

    // ---- sphere geometry

    /** Great-circle distance in metres, as the app reckons it (MapUtils.calculateLineDistance). */
    static double distance(double lon1, double lat1, double lon2, double lat2) {
        return MapUtils.calculateLineDistance(new LatLng(lat1, lon1), new LatLng(lat2, lon2));
    }

    /** Initial bearing from the first point to the second, degrees clockwise from north, 0..360. */
    static double bearing(double lon1, double lat1, double lon2, double lat2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** Signed change from one bearing to the next, -180..180, positive to the right. */
    static double turnAngle(double from, double to) {
        double d = (to - from + 540) % 360 - 180;
        return d == -180 ? 180 : d;
    }

    /** The point at fraction t of the great circle from the first point to the second. */
    static double[] interpolate(double lon1, double lat1, double lon2, double lat2, double t) {
        double[] a = unit(lon1, lat1), b = unit(lon2, lat2);
        double dot = Math.max(-1, Math.min(1, a[0] * b[0] + a[1] * b[1] + a[2] * b[2]));
        double w = Math.acos(dot);
        if (w < 1e-12) {
            return new double[]{lon1 + (lon2 - lon1) * t, lat1 + (lat2 - lat1) * t};
        }
        double fa = Math.sin((1 - t) * w) / Math.sin(w), fb = Math.sin(t * w) / Math.sin(w);
        double x = fa * a[0] + fb * b[0], y = fa * a[1] + fb * b[1], z = fa * a[2] + fb * b[2];
        return new double[]{Math.toDegrees(Math.atan2(y, x)), Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y)))};
    }

    /** The point at the given distance (m) and bearing (degrees) from a point. */
    static double[] destination(double lon, double lat, double bearing, double dist) {
        double d = dist / EARTH_RADIUS, b = Math.toRadians(bearing);
        double p1 = Math.toRadians(lat), l1 = Math.toRadians(lon);
        double p2 = Math.asin(Math.sin(p1) * Math.cos(d) + Math.cos(p1) * Math.sin(d) * Math.cos(b));
        double l2 = l1 + Math.atan2(Math.sin(b) * Math.sin(d) * Math.cos(p1), Math.cos(d) - Math.sin(p1) * Math.sin(p2));
        return new double[]{(Math.toDegrees(l2) + 540) % 360 - 180, Math.toDegrees(p2)};
    }

    private static double[] unit(double lon, double lat) {
        double p = Math.toRadians(lat), l = Math.toRadians(lon);
        return new double[]{Math.cos(p) * Math.cos(l), Math.cos(p) * Math.sin(l), Math.sin(p)};
    }
}
