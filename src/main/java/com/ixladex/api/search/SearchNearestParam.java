/*
 * Carries the request fields for a nearest search, which SearchFacade passes to native code. The
 * location list and strings start empty, the radius starts at 1000, road level and m_homeorcorp
 * start at -1, and batch starts off.
 */
package com.ixladex.api.search;

import java.util.ArrayList;

public class SearchNearestParam {
	public ArrayList<Coord2DDouble> m_location_array;// 【必填】 经纬度组
	/**
	 * Kept apart from the list size and stays 0 unless set.
	 */
	public int m_numLocation;
	public boolean m_batch;
	public int m_radius;// 【选填】 周边查询半径
	public int m_roadlevel;// 【选填】 道路等级
	public int m_homeorcorp;// 【选填】
	public String m_poitype;// 【选填】 POI 类别
	public String m_extensions;
	public String m_outtype;
	public SearchNearestParam(){
		m_location_array = new ArrayList<Coord2DDouble>();
		m_numLocation = 0;
		m_batch = false;
		m_radius = 1000;
		m_roadlevel = -1;
		m_homeorcorp = -1;
		m_poitype = new String();
		m_extensions = new String();
		m_outtype = new String();
	}	
}
