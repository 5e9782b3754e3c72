/*
 * Identified by the id that IxladexMap.addPolyline gives it, unique within that map, and backed by
 * whichever options were set last.
 */
package com.ixladex.api.maps.model;

import java.util.List;

/**
 * A polyline added through IxladexMap.addPolyline. The engine draws no polylines: it keeps its
 * current options so that its points can be read back; range, transparency, visibility and z
 * order have nothing to change.
 */
public final class Polyline {
    private final String mId;
    private PolylineOptions mOptions;

    public Polyline(String id, PolylineOptions options) {
        mId = id;
        mOptions = options;
    }

    public String getId() {
        return mId;
    }

    public List<LatLng> getPoints() {
        // Read from the latest options, so after setOptions the new points are returned.
        return mOptions.getPoints();
    }

    public void setOptions(PolylineOptions options) {
        mOptions = options;
    }

    public void setPolylineShowRange(int from, int to) {
    }

    public void setTransparency(float transparency) {
    }

    public void setVisible(boolean visible) {
    }

    public void setZIndex(float zIndex) {
    }

    /**
     * Leaves the options in place, so getPoints still works afterwards.
     */
    public void remove() {
    }
}
