/*
 * Groups a route point's passed flag and source type with three point forms.
 */
package com.ixladex.mapengine;

/**
 * 点
 */
public class CalcRoutePointInfo {
    public boolean          m_bIsPassed ;//是否已经通过
    public int              m_unPointFromType ;//点来源
    public CalcRoutePoint   m_pick;
    public CalcRoutePointPoiInfo m_poi ;
    public CalcRouteGpsPoint m_gps ;

    /**
     * Allocates every nested object, so a new instance never has a null m_pick, m_poi or m_gps;
     * the source type starts at -1.
     */
    public CalcRoutePointInfo() {
        m_bIsPassed = false;
        m_unPointFromType = -1;
        m_pick = new CalcRoutePoint();
        m_poi = new CalcRoutePointPoiInfo();
        m_gps = new CalcRouteGpsPoint();
    }
};
