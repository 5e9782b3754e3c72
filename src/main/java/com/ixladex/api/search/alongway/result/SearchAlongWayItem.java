/*
 * Groups the POIs found along one route under that route's id. Both fields are public and start
 * empty.
 */
package com.ixladex.api.search.alongway.result;

import java.util.ArrayList;

public class SearchAlongWayItem {
    public String       route_id;     //	String	请求路径规划接口时设置的路线唯一id（即：请求参数 - node_id）
    public ArrayList<AlongWayResultPoi> poi_list;         //	Array<POI>
    public SearchAlongWayItem()
    {
        route_id = new String();
        poi_list = new ArrayList<>();
    }
}
