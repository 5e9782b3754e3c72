/*
 * Public fields only. The min and max pairs give each road's lane and speed-limit range, with no
 * check that min stays below max.
 */
package com.ixladex.api.navi.model;

/**
 * A road the route runs on, filled by the engine into RouteInfo.mPathRoad. Lane counts and speed
 * limits are 0 when unknown.
 */
public class PathRoad {
    public String mName;
    /**
     * 道路编号
     */
    public String mNo;
    public double mLat;
    public double mLon;
    public int mMinLaneNum;
    public int mMaxLaneNum;
    public int mMinLimitSpeed;
    public int mMaxLimitSpeed;
}
