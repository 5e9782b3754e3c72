/*
 * Detail of one searched place: the base fields of AddressSearchData plus a distance text, with no
 * defaults set.
 */
package com.tallavan.map.model;

public class SearchPoiDetailResultData {
    public String poiId;
    public String name;
    public int cityId;
    public String address;
    public String distance; //距离描述
    public String typeCode;
    public String typeName;
    public String tel;
    public String businessTime;
    public double  lat;
    public double  lng;
    public double naviLat;
    public double naviLng;
}
