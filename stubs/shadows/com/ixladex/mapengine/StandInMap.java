package com.ixladex.mapengine;

import org.robolectric.annotation.internal.DoNotInstrument;

/**
 * Stand-in for the camera of one map of the native map library (see ShadowEngine): centre, zoom
 * level, pitch, rotation and anchor as the engine was told them, and the conversion between
 * lon/lat and screen pixels in Web-Mercator over the viewport. The map is drawn flat (pitch is
 * kept but not projected); rotation turns the map about the anchor, the screen point where the
 * centre is drawn.
 */
@DoNotInstrument
final class StandInMap {
    private static final double TILE_SIZE = 256;
    private static final double MAX_LATITUDE = 85.05112878;

    final long handle;
    /** Pixels per density-independent pixel, as createMap was given. */
    final double ratio;
    double lon = 116.397128, lat = 39.916527;
    float zoom = 12;
    float pitch;
    /** Rotation, degrees clockwise from north: the map direction shown at the top of the screen. */
    double roll;
    int width, height;
    float anchorX = 0.5f, anchorY = 0.5f;
    boolean carUp;
    /** Whether guidance moves the map with the car (the engine's immersive state). */
    boolean following = true;
    boolean tmc;
    boolean cameraListener;
    /** Where the one finger dragging the map was last, or null. */
    double[] dragAt;

    StandInMap(long handle, float ratio) {
        this.handle = handle;
        this.ratio = ratio > 0 ? ratio : 1;
    }

    /** The width in pixels of the whole world at the given zoom level. */
    private double worldSize(float zoom) {
        return TILE_SIZE * ratio * Math.pow(2, zoom);
    }

    private double[] toWorld(double lon, double lat) {
        double w = worldSize(zoom);
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, lat)));
        double y = 0.5 - Math.log(Math.tan(Math.PI / 4 + phi / 2)) / (2 * Math.PI);
        return new double[]{(lon + 180) / 360 * w, y * w};
    }

    private double[] fromWorld(double x, double y) {
        double w = worldSize(zoom);
        double lon = x / w * 360 - 180;
        double lat = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y / w) * 2 * Math.PI)) - Math.PI / 2);
        return new double[]{lon, lat};
    }

    double[] toScreen(double lon, double lat) {
        double[] c = toWorld(this.lon, this.lat);
        double[] p = toWorld(lon, lat);
        double dx = p[0] - c[0], dy = p[1] - c[1];
        double b = Math.toRadians(roll);
        return new double[]{anchorX * width + dx * Math.cos(b) + dy * Math.sin(b),
                anchorY * height - dx * Math.sin(b) + dy * Math.cos(b)};
    }

    double[] fromScreen(double x, double y) {
        double[] c = toWorld(lon, lat);
        double[] d = offset(x, y);
        return fromWorld(c[0] + d[0], c[1] + d[1]);
    }

    /**
     * Moves the centre so that the given point is drawn at the given screen position.
     */
    void keepAt(double lon, double lat, double x, double y) {
        double[] p = toWorld(lon, lat);
        double[] d = offset(x, y);
        double[] c = fromWorld(p[0] - d[0], p[1] - d[1]);
        this.lon = c[0];
        this.lat = c[1];
    }

    /** The world-pixel offset from the centre of the screen point x, y (the rotation undone). */
    private double[] offset(double x, double y) {
        double sx = x - anchorX * width, sy = y - anchorY * height;
        double b = Math.toRadians(roll);
        return new double[]{sx * Math.cos(b) - sy * Math.sin(b), sx * Math.sin(b) + sy * Math.cos(b)};
    }

    /**
     * Metres a pixel stands for at the centre at the given zoom level.
     */
    double metresPerPixel(float zoom) {
        return Math.cos(Math.toRadians(lat)) * 2 * Math.PI * StandInRoute.EARTH_RADIUS / worldSize(zoom);
    }
}
