/*
 * Plain public fields with no behaviour or checks; the engine writes them and callers read them
 * directly.
 */
package com.ixladex.api.navi.model;

/**
 * A charging station on a route, filled by the engine into RouteInfo.mPathChargePoint.
 */
public class PathChargePoint {
    public String m_strId;
    public String m_strName;
    public String m_strLabel;
    public String m_strMainId;
    public int m_nNo;
    public int m_nType;
    public int m_nArrDist;
    public int m_nExtraDist;
    public int m_nInterDist;
    public double m_dLat;
    public double m_dLon;
}
