/*
 * Plain holder of navigation-view settings: each setter overwrites one field with no range check,
 * and the getters read it back.
 */
package com.ixladex.api.navi;

/**
 * Options of the navigation view. Integer.MAX_VALUE marks the lock zoom and tilt as not yet set,
 * as in AbstractNaviView.
 */
public class IxladexMapNaviViewOptions {
    private String mCustomMapStylePath;
    private boolean mAutoNaviViewNightMode;
    private int mZoom = Integer.MAX_VALUE;
    private int mTilt = Integer.MAX_VALUE;
    private boolean mTrafficLine;

    /**
     * Null unless a custom style is given; the view then follows day and night itself.
     */
    public String getCustomMapStylePath() {
        return mCustomMapStylePath;
    }

    public boolean isAutoNaviViewNightMode() {
        return mAutoNaviViewNightMode;
    }

    public int getZoom() {
        return mZoom;
    }

    /**
     * Any int is stored as given, so passing Integer.MAX_VALUE puts the zoom back to unset;
     * setTilt works the same way.
     */
    public void setZoom(int zoom) {
        mZoom = zoom;
    }

    public int getTilt() {
        return mTilt;
    }

    public void setTilt(int tilt) {
        mTilt = tilt;
    }

    public void setTrafficLine(boolean trafficLine) {
        mTrafficLine = trafficLine;
    }
}
