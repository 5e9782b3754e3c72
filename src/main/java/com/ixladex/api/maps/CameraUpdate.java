/*
 * Carries one camera change: a type plus whichever position, baring, point, zoom or title value
 * that type needs. Duration defaults to 500.
 */
package com.ixladex.api.maps;

import com.ixladex.api.impl.CameraUpdateType;
import com.ixladex.api.maps.model.CameraPosition;
import com.ixladex.api.maps.model.LatLng;

public final class CameraUpdate {
    public CameraUpdateType type;
    public CameraPosition position;
    public double baring;
    public LatLng latlngPt;
    public double zoomLevel;
    public double title;
    public float duration = 500.0F;

    public CameraUpdate(CameraUpdateType type) {
        this.type = type;
    }
}
