/*
 * Holds the MarkerOptions it was added with and a visibility flag, and routes every change through
 * IxladexMap.addMarker and removeMarker.
 */
package com.ixladex.api.maps.model;

import com.ixladex.api.maps.IxladexMap;

/**
 * A marker added through IxladexMap.addMarker. Showing, hiding and moving it take it off the map
 * and put it back through the map, because the engine places markers by type and position.
 */
public final class Marker {
    private final IxladexMap mMap;
    private final MarkerOptions mOptions;
    /**
     * Starts true because addMarker has already put the marker on the map when this object is
     * made.
     */
    private boolean mVisible = true;

    public Marker(IxladexMap map, MarkerOptions options) {
        mMap = map;
        mOptions = options;
    }

    public MarkerOptions getOptions() {
        return mOptions;
    }

    public void remove() {
        // A hidden marker is already off the map, so only the flag changes.
        if (mVisible) {
            mMap.removeMarker(mOptions);
        }
        mVisible = false;
    }

    public void setVisible(boolean visible) {
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            // Re-adding also appends the options to the map's marker list again.
            mMap.addMarker(mOptions);
        } else {
            mMap.removeMarker(mOptions);
        }
    }

    public void setPosition(LatLng position) {
        if (mVisible) {
            // The old marker is removed before the position changes, because removal matches on
            // the current position.
            mMap.removeMarker(mOptions);
            mOptions.position(position);
            mMap.addMarker(mOptions);
        } else {
            mOptions.position(position);
        }
    }

    /**
     * Anchor, tap, icon and attached object: the engine draws its own image for the marker's type
     * and reports no marker taps, so there is nothing to keep.
     */
    public void setAnchor(float anchorU, float anchorV) {
    }

    public void setClickable(boolean clickable) {
    }

    public void setIcon(BitmapDescriptor icon) {
    }

    public void setObject(Object object) {
    }
}
