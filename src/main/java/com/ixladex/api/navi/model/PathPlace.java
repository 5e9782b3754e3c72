/*
 * Public fields only; distance and time are plain ints with no checks.
 */
package com.ixladex.api.navi.model;

/**
 * A place of interest along a route, filled by the engine into RouteInfo.mPathPlace.
 */
public class PathPlace {
    public String mName;
    public double mLat;
    public double mLon;
    /**
     * 距起点距离 米
     */
    public int mDist;
    /**
     * 到达用时 秒
     */
    public int mTime;
}
