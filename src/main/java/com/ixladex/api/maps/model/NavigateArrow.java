/*
 * Copies colours, width, 3D form and visibility from its options when constructed, then holds its
 * own values, which the setters replace. The options object is not kept, so later changes to it
 * have no effect on the arrow.
 */
package com.ixladex.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The turn arrow added through IxladexMap.addNavigateArrow, starting with the values of its
 * options.
 */
public final class NavigateArrow {
    private final List<LatLng> mPoints = new ArrayList<LatLng>();
    private int mTopColor;
    private int mSideColor;
    private float mWidth;
    private boolean mIs3DModel;
    private boolean mVisible;
    private boolean mRemoved = false;

    public NavigateArrow(NavigateArrowOptions options) {
        mTopColor = options.topColor;
        mSideColor = options.sideColor;
        mWidth = options.width;
        mIs3DModel = options.is3DModel;
        mVisible = options.visible;
    }

    public void setPoints(List<LatLng> points) {
        // The points are copied, so the caller may change or reuse its list afterwards; a null
        // list throws NullPointerException.
        mPoints.clear();
        mPoints.addAll(points);
    }

    public void setTopColor(int color) {
        mTopColor = color;
    }

    public void setSideColor(int color) {
        mSideColor = color;
    }

    public void setWidth(float width) {
        mWidth = width;
    }

    public void set3DModel(boolean is3DModel) {
        mIs3DModel = is3DModel;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    /**
     * A removed arrow stays off the map.
     */
    public void remove() {
        mRemoved = true;
        // mRemoved is never cleared, so removal is final for this object.
        mVisible = false;
    }
}
