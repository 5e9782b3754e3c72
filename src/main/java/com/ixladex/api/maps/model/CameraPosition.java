/*
 * An immutable snapshot: getCameraPosition produces one and newCameraPosition consumes one, and
 * all fields are public and final.
 */
package com.ixladex.api.maps.model;

/**
 * A camera state: the point at the map centre, the zoom level, the rotation (bearing, degrees) and
 * the pitch (tilt, degrees). The argument order follows the callers, which pass bearing before
 * tilt.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float bearing;
    public final float tilt;

    /**
     * target is not checked here, but applyCameraUpdate reads its coordinates, so a null target
     * fails there.
     */
    public CameraPosition(LatLng target, float zoom, float bearing, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", bearing=" + bearing + ", tilt=" + tilt + "}";
    }
}
