package com.ixladex.api.search;

/**
 * Keyword search query; required fields default to empty strings, so callers must fill them.
 */
public class SearchKeywordParam {
	public String text;// 【必填】可选值：查询关键字，多个关键字用“|”分割
    public String city;// 【必填】 查询城市编码。可选值：citycode、adcode
    public String lng;// 【必填】 经纬度（经度在前，纬度在后，逗号分隔），经纬度小数不超过6位。中心点
    public String lat;// 【必填】 经纬度（经度在前，纬度在后，逗号分隔），经纬度小数不超过6位。中心点
    /**
     * Bounding rectangle as one comma-separated string with coordinates in clockwise order.
     */
    public String bbox;// 【必填】 经纬度的最大外接矩形（顺时针方向，逗号分隔），经纬度小数不超过6位。
    public String usercity;// 【选填】 用户当前城市编码。可选值：citycode、adcode
    public String userlng;// 【选填】 经纬度（经度在前，纬度在后，逗号分隔），经纬度小数不超过6位。
    public String userlat;// 【选填】 经纬度（经度在前，纬度在后，逗号分隔），经纬度小数不超过6位。
    public String sortrule;// 【选填】 排序规则 。距离排序—distance；权重排序—weight
    public String extension;// 【选填】 返回结果控制，默认返回 base
    public int page;// 【选填】默认值: 1；第n页，用来翻页
    public int size;// 【选填】 分页返回的结果条数，默认是10
	public SearchKeywordParam(){
		text = new String();
		city = new String();
		lng = new String();
		lat = new String();
		bbox = new String();
		usercity = new String();
		userlng = new String();
		userlat = new String();
		sortrule = new String();
		extension = new String();	
		// Paging defaults: page 1, 10 per page.
		page = 1;
		size = 10;
	}
}
