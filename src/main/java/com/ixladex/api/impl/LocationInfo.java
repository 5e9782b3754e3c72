/*
 * Mutable location sample with coordinates, time, heading, speed, precision, altitude, source tag,
 * match flag, confidence and link ID, plus a second set of grabRoute fields. Every field starts at
 * zero or false.
 */
package com.ixladex.api.impl;

public class LocationInfo {
   /**
    * 地理位置坐标纬度
    */
    public double latitude;

    /**
     * 地理位置坐标经度
     */
    public double longitude;

    /**
     * 时间戳
     */
    public long timestamp;

    /**
     * 角度
     */
    public double angle;

    /**
     * 速度
     */
    public double speed;

    /**
     * 定位精度
     */
    public double precision;

    /**
     * 定位高度
     */
    public double alt;

    /**
     * 原始位置数据类型
     * 原始位置数据类型(GPS, 基站, GPS&基站, 南无, 导航推算)
     */
    public int tag;

    /**
     * 字段ismatchloc: 在线定位才会填写此字段，标明该经纬度轨迹点是否为道路坐标匹配点，true为匹配点，false为非匹配点。
     */
    public boolean ismatchloc;

    /**
     * 在线定位结果中，定位点的置信度
     */
    public double confidence;

    /**
     * link id
     */
    public long linkid;

    /**
     * Second set of position fields, prefixed grabRoute. Speed, angle, precision, alt and
     * confidence are stored as float rather than double, and an int flag takes the place of the
     * tag and match flag.
     */
    public double grabRouteLon;
    public double grabRouteLat;
    public long grabRouteTimestamp;
    public float grabRouteSpeed;
    public float grabRouteAngle;
    public float grabRoutePrecision;
    public float grabRouteAlt;
    public long grabRouteLinkId;
    public int grabRouteFlag;
    public float grabRouteConfidence;

    public LocationInfo()
    {
        latitude = 0.0;
        longitude = 0.0;
        timestamp = 0;
        angle = 0.0;
        speed = 0.0;
        precision = 0.0;
        alt = 0.0;
        tag = 0;
        ismatchloc = false;
        confidence = 0.0;
        linkid = 0;

        grabRouteLon = 0.0;
        grabRouteLat = 0.0;
        grabRouteTimestamp = 0;
        grabRouteSpeed = 0.0f;
        grabRouteAngle = 0.0f;
        grabRoutePrecision = 0.0f;
        grabRouteAlt = 0.0f;
        grabRouteLinkId = 0;
        grabRouteFlag = 0;
        grabRouteConfidence = 0.0f;
    }
}
