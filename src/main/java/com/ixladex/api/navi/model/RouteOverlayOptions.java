/*
 * Read-only view of route styles. Every field has a getter that returns it by reference, so a
 * returned Bitmap is the same object held here.
 */
package com.ixladex.api.navi.model;

import android.graphics.Bitmap;

/**
 * Styles for RouteOverLay. A null texture or a width of 0 keeps the overlay's own; the arrow
 * colours and the 3D flag start at the overlay's defaults.
 */
public class RouteOverlayOptions {
    /**
     * All eight bitmaps start null, which under the class rule means the overlay keeps its own
     * texture for each case.
     */
    private Bitmap mArrowOnTrafficRoute;
    private Bitmap mUnknownTraffic;
    private Bitmap mSmoothTraffic;
    private Bitmap mSlowTraffic;
    private Bitmap mJamTraffic;
    private Bitmap mVeryJamTraffic;
    private Bitmap mPassRoute;
    private Bitmap mFairWayRes;
    /**
     * Starts at 0f, so the overlay's own width applies.
     */
    private float mLineWidth;
    /**
     * Colours are packed ARGB ints, as used by android.graphics.Color.
     */
    private int mArrowColor = 0xffffffff;
    private int mArrowSideColor = 0x76A4F8FF;
    private boolean mTurnArrowIs3D = true;

    public Bitmap getArrowOnTrafficRoute() {
        return mArrowOnTrafficRoute;
    }

    public Bitmap getUnknownTraffic() {
        return mUnknownTraffic;
    }

    public Bitmap getSmoothTraffic() {
        return mSmoothTraffic;
    }

    public Bitmap getSlowTraffic() {
        return mSlowTraffic;
    }

    public Bitmap getJamTraffic() {
        return mJamTraffic;
    }

    public Bitmap getVeryJamTraffic() {
        return mVeryJamTraffic;
    }

    public Bitmap getPassRoute() {
        return mPassRoute;
    }

    public Bitmap getFairWayRes() {
        return mFairWayRes;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public int getArrowColor() {
        return mArrowColor;
    }

    public int getArrowSideColor() {
        return mArrowSideColor;
    }

    public boolean isTurnArrowIs3D() {
        return mTurnArrowIs3D;
    }
}
