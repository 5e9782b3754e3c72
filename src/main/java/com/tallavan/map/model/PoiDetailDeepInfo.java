/*
 * Extra detail for a point of interest, mostly charging-station facts such as connector counts and
 * fees. Strings default to empty rather than null and numbers to zero, which the comments give as
 * unknown or "no" for the coded fields.
 */
package com.tallavan.map.model;

public class PoiDetailDeepInfo {
    public int deepType = 0;
    public int stationType = 0; //充电站类型：0-未知  1-国标直流；2-国标交流；3-特斯拉直流；4–特斯拉交流
    public int openStatus = 0; //0-未知  1-停止运营；2-建设中；3-暂时关闭；4-正常营业，空闲；5-正常营业，使用中；6-正常营业，拥堵
    public String floor = "";
    public String siteGuide = "";
    public String electricityFee = ""; //	充电电费
    public String serviceFee = ""; //充电服务费
    public String parkFee = ""; //停车费
    public double fee = 0.0;
    public String flagDesc = ""; //标签描述，逗号分隔
    public int parkNums = 0; //车位数
    public String brandId = "";
    public String brandName = "";
    public String openTime = "";
    public String tel = "";
    /**
     * Totals and usable counts come in pairs, for example fastCount 4 with usableFastCount 1.
     */
    public int fastCount = 0; //快充枪数量
    public int usableFastCount = 0; //可用快充枪数量
    public int trickleCount = 0; //慢充枪数量
    public int usableTrickleCount = 0; //可用慢充枪数量
    public int supportOrder = 0; //0-不支持，1-支持,
    public int hasLock = 0; //0-无地锁，1-有地锁
    public int construction = 0; //0-未施工，1-施工中
    public int maxPower = 0;
    public int minPower = 0;

}
