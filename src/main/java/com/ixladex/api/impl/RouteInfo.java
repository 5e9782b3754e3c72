/*
 * Summary of one planned route: time, lights, toll, length, label, bounding box, index, and arrays
 * of service areas, places, roads, charge points and tips. The constructor zeros the numbers,
 * empties the label and leaves the arrays null, so readers must check for null before iterating.
 */
package com.ixladex.api.impl;

import com.ixladex.api.navi.model.PathChargePoint;
import com.ixladex.api.navi.model.PathPlace;
import com.ixladex.api.navi.model.PathRoad;
import com.ixladex.api.navi.model.PathSAPA;
import com.ixladex.api.navi.model.PathTips;

public class RouteInfo {

    /**
     * Assigns every field except nEndurance, which keeps Java's default of 0.
     */
    public RouteInfo()
    {
        time = 0 ;//秒

        lights = 0; ;

        toll = 0 ;//RMB

        length = 0.0;//米

        label = "" ;

        //左下 右上经纬度，只供局部下载与浏览参考
        minLon = 0.0;
        minLat = 0.0;
        maxLon = 0.0;
        maxLat = 0.0;

        //线路索引
        id = 0;

        //服务区
        mPathSAPA = null;
        mPathPlace = null;
        mPathRoad = null;

        //充电桩
        mPathChargePoint = null;

        //TTS小贴士
        mPathTips = null;
    }

    /**
     * 剩余续航
     */
    public int nEndurance;

    /**
     * 预计行驶时间 秒
     */
    public int time;

    /**
     * 红绿灯个数
     */
    public int lights;

    /**
     * 收费 RMB
     */
    public int toll;

    /**
     * 线路长度 米
     */
    public double length;

    /**
     * 线路标识
     */
    public String label;

    /**
     * 左下 右上经纬度，只供局部下载与浏览参考
     */
    public double minLon, minLat, maxLon, maxLat;

    /**
     * 线路索引
     */
    public long id;

    /**
     * 服务区
     */
    public PathSAPA[] mPathSAPA;
    /**
     * Place and road arrays, like the other arrays, stay null until assigned.
     */
    public PathPlace[] mPathPlace;
    public PathRoad[] mPathRoad;


    /**
     * 充电桩
     */
    public PathChargePoint[] mPathChargePoint;

    /**
     * TTS小贴士
     */
    public PathTips[] mPathTips;
}
