/*
 * Mutable holder for one address search result, with public fields and no methods. Numbers start
 * at zero, while strings and the deepInfos list stay null until a caller assigns them.
 */
package com.tallavan.map.model;

import java.util.ArrayList;

public class AddressSearchData {
    public String poiId;
    public String name;
    public int cityId = 0;
    public String address;
    public String typeCode;
    public String typeName;
    public String tel;
    public String businessTime;
    public double  lat = 0.0;
    public double  lng = 0.0;
    /**
     * A second coordinate pair kept apart from lat/lng, also defaulting to 0.0.
     */
    public double naviLat = 0.0;
    public double naviLng = 0.0;
    public double  clickPoiLat = 0.0;
    public double  clickPoiLng = 0.0;
    public String footerTips;
    //0无，1搜索类型，2在点上,3搜索模糊
    public int searchType = 0;
    public String distStr;
    public int footerTipsColor = 0;
    public ArrayList<PoiDetailDeepInfo> deepInfos;

}
