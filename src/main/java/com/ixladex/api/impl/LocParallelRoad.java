/*
 * Plain record of one road position: integer lon and lat, link ID, direction, confidence and link
 * type, all zero by default.
 */
package com.ixladex.api.impl;

public class LocParallelRoad {
    public int   mLon;
    public int   mLat;
    public long mLinkID;
    public float mDirection;
    public float mConfidence;
    public int mLinkType;

    public LocParallelRoad() {
        mLon = 0;
        mLat = 0;
        mLinkID = 0;
        mDirection = 0;
        mConfidence = 0;
        mLinkType = 0;
    }
}
