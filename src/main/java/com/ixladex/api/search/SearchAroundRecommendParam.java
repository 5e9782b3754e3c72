package com.ixladex.api.search;

/**
 * Around-recommend query; coordinates are passed as strings, not doubles.
 */
public class SearchAroundRecommendParam {
	public String text;// 【必填】可选值：查询关键字，多个关键字用“|”分割
	public String types;// 【选填】 查询POI类型，指定"&types="，多个类型用“|”分割
	public String city;// 【选填】 查询城市编码。可选值：citycode、adcode
	public String lng;// 【必填】 经纬度（经度在前，纬度在后，逗号分隔），经纬度小数不超过6位
	public String lat;// 【必填】 经纬度（经度在前，纬度在后，逗号分隔），经纬度小数不超过6位
	public String sortrule;// 【选填】 排序规则 。距离排序—distance；权重排序—weight
	public String extension;// 【选填】 返回结果控制，默认返回 base

	public int page;// 【选填】默认值: 1；第n页，用来翻页
	public int size;// 【选填】 分页返回的结果条数，默认是10

	public double radius;// 【选填】POI搜索范围半径 单位：米

	public SearchAroundRecommendParam() {
		text = new String();
		types = new String();
		city = new String();
		lng = new String();
		lat = new String();
		sortrule = new String();
		extension = new String();
		// Paging defaults: page 1, 10 results, 3000 m radius.
		page = 1;
		size = 10;
		radius = 3000;
	}
}
