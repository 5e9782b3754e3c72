package com.ixladex.api.maps.model;

import java.util.List;

/**
 * A polyline added through IxladexMap.addPolyline. It draws what its current options say; with the
 * show range enabled only the points from showFrom to showTo are shown as not yet passed.
 */
public final class Polyline {
    private final String mId;
    private PolylineOptions mOptions;
    private boolean mVisible = true;
    private boolean mRemoved = false;
    private float mTransparency;
    private float mZIndex;
    private int mShowFrom = 0;
    private int mShowTo = -1;

    public Polyline(String id, PolylineOptions options) {
        mId = id;
        mOptions = options;
    }

    public String getId() {
        return mId;
    }

    public List<LatLng> getPoints() {
        return mOptions.getPoints();
    }

    public void setOptions(PolylineOptions options) {
        mOptions = options;
    }

    public void setPolylineShowRange(int from, int to) {
        mShowFrom = from;
        mShowTo = to;
    }

    public void setTransparency(float transparency) {
        mTransparency = transparency;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void setZIndex(float zIndex) {
        mZIndex = zIndex;
    }

    /**
     * A removed polyline stays off the map.
     */
    public void remove() {
        mRemoved = true;
        mVisible = false;
    }
}
