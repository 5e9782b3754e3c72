/*
 * Holds a plain point of longitude, latitude and z, all starting at 0.
 */
package com.ixladex.mapengine;

//点
public class CalcRoutePoint {
    public double m_lon = 0.0;
    public double m_lat = 0.0;
    public double m_z = 0.0;
};
