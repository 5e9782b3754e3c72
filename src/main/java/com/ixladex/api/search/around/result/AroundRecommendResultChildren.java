package com.ixladex.api.search.around.result;

/**
 * Child POI entry. location holds longitude then latitude in one string, which the caller must
 * split. All fields start as "".
 */
public class AroundRecommendResultChildren {

    public String       id;       //	String	POI唯一标识
    public String       address;      //	String	POI地址信息，都是由省／直辖市+城市+区+街道+门牌号，按顺序拼接而成的
    public String       name;     //	String	POI名称
    public String       location; //	String	POI经纬点 经度+纬度，可用于路线规划及地理编码。
    public String       subtype;  //	String	POI所属二级行业分类
    public String       type;     //	String	POI所属行业类型
    public String       typecode; //	String	POI类型编码
    public String       cc;        //	String	别名编码
    public AroundRecommendResultChildren()
    {
        id          = new String();
        address     = new String();
        name        = new String();
        location    = new String();
        subtype     = new String();
        type        = new String();
        typecode    = new String();
        cc          = new String();
    }
}
