/*
 * Holds a picked point's coordinates, name and id as public fields, plus screen and icon bounds
 * that only same-package code can reach.
 */
package com.ixladex.mapengine;

public class ClickPoiInfo {
    public double m_dLon = 0.0;            //点选的点坐标
    public double m_dLat = 0.0;
    public String m_strName = new String(); //点名称
    public String m_strId = new String(); //点物理id
    float m_fScreenX=0.0f;
    float m_fScreenY=0.0f;
    float m_fIconMinX=0.0f;
    float m_fIconMinY=0.0f;
    float m_fIconMaxX=0.0f;
    float m_fIconMaxY=0.0f;
}
