package com.ixladex.api.search.around.result;

/**
 * Every field is a string, including dist and location, so callers parse numbers themselves. All
 * start as "", never null.
 */
public class AroundRecommendResultPoi {
    public String       id;           //	String	POI唯一标识
    public String       address;      //	String	POI地址信息，都是由省／直辖市+城市+区+街道+门牌号，按顺序拼接而成的
    public String       name;         //	String	POI名称
    public String       location;     //	String	POI经纬点 经度+纬度，可用于路线规划及地理编码。
    public String       type;         //	String	POI所属行业类型
    public String       typecode;     //	String	POI类型编码
    public String       pcode;        //	String	省／直辖市代码
    public String       pname;        //	String	省／直辖市名称
    public String       citycode;     //	String	城市代码
    public String       cityname;     //	String	城市名称
    public String       adcode;       //	String	区域代码
    public String       adname;       //	String	区域名称
    public String       alias;        //	String	别名编码
    /**
     * dist is text, so comparing or sorting on it needs numeric parsing first.
     */
    public String       dist;         //	String	POI离中心点距离
    public String       entry;        //	String	入口所属POI的ID
    public AroundRecommendResultPoi()
    {
        id          = new String();
        address     = new String();
        name        = new String();
        location    = new String();
        type        = new String();
        typecode    = new String();
        pcode       = new String();
        pname       = new String();
        citycode    = new String();
        cityname    = new String();
        adcode      = new String();
        adname      = new String();
        alias       = new String();
        dist        = new String();
        entry       = new String();
    }
}
