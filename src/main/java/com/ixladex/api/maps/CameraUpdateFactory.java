/*
 * Builds CameraUpdate values of one type each and fills only the fields that type needs. zoomIn
 * and zoomOut carry no value, because IxladexMap.applyCameraUpdate takes the step from the
 * engine's current zoom when the update is applied.
 */
package com.ixladex.api.maps;

import com.ixladex.api.impl.CameraUpdateType;
import com.ixladex.api.maps.model.CameraPosition;

/**
 * Makes the camera changes that IxladexMap.moveCamera and animateCamera apply.
 */
public final class CameraUpdateFactory {

    /**
     * No instances; every method is a static factory.
     */
    private CameraUpdateFactory() {
    }

    /**
     * One zoom level closer.
     */
    public static CameraUpdate zoomIn() {
        return new CameraUpdate(CameraUpdateType.CameraUpdate_ZoomIn);
    }

    /**
     * One zoom level farther.
     */
    public static CameraUpdate zoomOut() {
        return new CameraUpdate(CameraUpdateType.CameraUpdate_ZoomOut);
    }

    public static CameraUpdate zoomTo(float zoom) {
        // The level is kept as given and is clamped to 3..20 only when applied, so zoomTo(25) is
        // stored here as 25.
        CameraUpdate update = new CameraUpdate(CameraUpdateType.CameraUpdate_zoomTo);
        update.zoomLevel = zoom;
        return update;
    }

    /**
     * Rotates the map about its centre to the given bearing in degrees.
     */
    public static CameraUpdate changeBearing(float bearing) {
        CameraUpdate update = new CameraUpdate(CameraUpdateType.CameraUpdate_changeBearing);
        update.baring = bearing;
        return update;
    }

    /**
     * Moves the camera to the whole position; duration (ms) is used when the update is animated.
     */
    public static CameraUpdate newCameraPosition(CameraPosition position, float duration) {
        // position must not be null, since its target is read here; applyCameraUpdate later reads
        // update.position itself, not the fields copied out of it.
        CameraUpdate update = new CameraUpdate(CameraUpdateType.CameraUpdate_newCameraPosition);
        update.position = position;
        update.latlngPt = position.target;
        update.zoomLevel = position.zoom;
        update.baring = position.bearing;
        update.title = position.tilt;
        update.duration = duration;
        return update;
    }
}
