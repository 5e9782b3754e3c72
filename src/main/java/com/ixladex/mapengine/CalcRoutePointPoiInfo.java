/*
 * Describes a POI by arrival points, a display point, id, name and type code.
 */
package com.ixladex.mapengine;

import java.util.ArrayList;

public class CalcRoutePointPoiInfo {
    public ArrayList<CalcRoutePoint> m_poi_arrive = new ArrayList<CalcRoutePoint>();
    public CalcRoutePoint            m_poi_show;
    /**
     * m_id poi的id
     */
    public String                    m_id;
    public String                    m_name;
    /**
     * m_type_code poi的类型编码
     */
    public String                    m_type_code;
    /**
     * Makes every reference non-null: an empty arrival list, a zeroed display point and empty
     * strings, so a fresh instance needs no null checks.
     */
    public CalcRoutePointPoiInfo(){
        m_poi_show =  new CalcRoutePoint();
        m_id = new String();
        m_name = new String();
        m_type_code = new String();
    }
};
