/*
 * Data object for one route: scalar totals, a bounding box, and lists of the places, roads, tips
 * and other items along it. The five engine-filled lists (SAPA, places, roads, tips, charge
 * points) can be replaced whole through setters. The coordinate, traffic, limit, forbidden and
 * incident lists are final and can only be filled through the lists their getters return. No
 * method checks or derives a value; each setter stores exactly what it is given.
 */
package com.ixladex.api.navi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One calculated route, built by IxladexNaviImpl.getNaviPaths() from the engine's RouteInfo. The
 * lists start empty and stay so when the engine supplies no data for them.
 */
public class IxladexMapNaviPath {
    private int mAllTime;
    private int mAllLength;
    private int mLightCount;
    private int mTollCost;
    private String mLabels;
    /**
     * mMinLon, mMinLat, mMaxLon and mMaxLat form the route's bounding box, and nothing here keeps
     * min below max.
     */
    private double mMinLon;
    private double mMinLat;
    private double mMaxLon;
    private double mMaxLat;
    private long mPathid;
    private int mEndurance;
    private List<PathSAPA> mPathSAPA = new ArrayList<>();
    private List<PathPlace> mPathPlace = new ArrayList<>();
    private List<PathRoad> mPathRoad = new ArrayList<>();
    private List<PathTips> mPathTips = new ArrayList<>();
    private List<PathChargePoint> mPathChargePoint = new ArrayList<>();
    /**
     * Final, so these five lists are always the same objects for the life of the path.
     */
    private final List<NaviLatLng> mCoordList = new ArrayList<>();
    private final List<IxladexMapTrafficStatus> mTrafficStatuses = new ArrayList<>();
    private final List<NaviLatLng> mLimitInfos = new ArrayList<>();
    private final List<NaviLatLng> mForbiddenInfos = new ArrayList<>();
    private final List<NaviLatLng> mTrafficIncidentInfo = new ArrayList<>();

    /**
     * 预计行驶时间 秒
     */
    public int getAllTime() {
        return mAllTime;
    }

    public void setAllTime(int allTime) {
        mAllTime = allTime;
    }

    /**
     * 线路长度 米
     */
    public int getAllLength() {
        return mAllLength;
    }

    public void setAllLength(int allLength) {
        mAllLength = allLength;
    }

    public int getLightCount() {
        return mLightCount;
    }

    public void setLightCount(int lightCount) {
        mLightCount = lightCount;
    }

    public void setTollCost(int tollCost) {
        mTollCost = tollCost;
    }

    public String getLabels() {
        return mLabels;
    }

    public void setLabels(String labels) {
        mLabels = labels;
    }

    public double getMinLon() {
        return mMinLon;
    }

    public void setMinLon(double minLon) {
        mMinLon = minLon;
    }

    public double getMinLat() {
        return mMinLat;
    }

    public void setMinLat(double minLat) {
        mMinLat = minLat;
    }

    public double getMaxLon() {
        return mMaxLon;
    }

    public void setMaxLon(double maxLon) {
        mMaxLon = maxLon;
    }

    public double getMaxLat() {
        return mMaxLat;
    }

    public void setMaxLat(double maxLat) {
        mMaxLat = maxLat;
    }

    public long getPathid() {
        return mPathid;
    }

    public void setPathid(long pathid) {
        mPathid = pathid;
    }

    /**
     * 剩余续航
     */
    public int getEndurance() {
        return mEndurance;
    }

    public void setEndurance(int endurance) {
        mEndurance = endurance;
    }

    /**
     * Returns the live list, so adding to it changes this path.
     */
    public List<PathSAPA> getPathSAPA() {
        return mPathSAPA;
    }

    /**
     * Stores the caller's list, not a copy, so later edits to it show through getPathSAPA. A null
     * argument makes the getter return null instead of an empty list. The other list setters
     * behave the same way.
     */
    public void setPathSAPA(ArrayList<PathSAPA> pathSAPA) {
        mPathSAPA = pathSAPA;
    }

    public List<PathPlace> getPathPlace() {
        return mPathPlace;
    }

    public void setPathPlace(ArrayList<PathPlace> pathPlace) {
        mPathPlace = pathPlace;
    }

    public List<PathRoad> getPathRoad() {
        return mPathRoad;
    }

    public void setPathRoad(ArrayList<PathRoad> pathRoad) {
        mPathRoad = pathRoad;
    }

    /**
     * TTS小贴士, as given to setPathTips.
     */
    public List<PathTips> getRouteTips() {
        return mPathTips;
    }

    public void setPathTips(ArrayList<PathTips> pathTips) {
        mPathTips = pathTips;
    }

    /**
     * 充电桩, as given to setPathChargePoint.
     */
    public List<PathChargePoint> getRouteChargePoint() {
        return mPathChargePoint;
    }

    public void setPathChargePoint(ArrayList<PathChargePoint> pathChargePoint) {
        mPathChargePoint = pathChargePoint;
    }

    /**
     * The engine's route info carries no shape points, traffic statuses, limits, forbidden turns
     * or incidents, so these lists stay empty.
     */
    public List<NaviLatLng> getCoordList() {
        // Returns the final list itself; since no setter exists for it, filling the returned list
        // is the only way to add coordinates.
        return mCoordList;
    }

    public List<IxladexMapTrafficStatus> getTrafficStatuses() {
        return mTrafficStatuses;
    }

    public List<NaviLatLng> getLimitInfos() {
        return mLimitInfos;
    }

    public List<NaviLatLng> getForbiddenInfos() {
        return mForbiddenInfos;
    }

    public List<NaviLatLng> getTrafficIncidentInfo() {
        return mTrafficIncidentInfo;
    }
}
