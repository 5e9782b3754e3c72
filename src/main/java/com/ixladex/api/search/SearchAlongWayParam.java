/*
 * Carries the request fields for an along-route search, which SearchFacade passes to native code.
 * The strings and the route id list start empty rather than null, and every number starts at zero.
 */
package com.ixladex.api.search;

import java.util.ArrayList;

public class SearchAlongWayParam {
	public long request_time;
	public String data_version;
	public ArrayList<String> route_ids;// 路径编号，route_ids:id1,id2,id3等
	public String poi_type;// 沿途搜索POI的类别
	public long poi_dist;// 沿途搜索POI的可搜范围距离
	public double lng;// 经度
	public double lat;// 纬度
	public double dest_lng;// 目的地经度
	public double dest_lat;// 目的地纬度
	public long dir;// 车头方向
	public long link_id;// 当前位置匹配到左后所属link id

	public SearchAlongWayParam() {
		request_time = 0;
		data_version = new String();
		route_ids = new ArrayList<String>();
		poi_type = new String();
		poi_dist = 0;
		lng = 0;
		lat = 0;
		dest_lng = 0;
		dest_lat = 0;
		dir = 0;
		link_id = 0;
	}
}
