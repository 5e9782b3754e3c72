/*
 * Summary of one calculated route. Both lists stay null until a caller assigns them, so readers
 * must check before iterating.
 */
package com.tallavan.map.model;

import java.util.List;

public class CalculationResultData {
    public String routeId;          //路径id
    public int lightCount;   //红绿灯总数
    public int allTime;               //所有时间
    public int allLength;            //所有距离
    public int endurance;            //续航
    public String labels;            //路径标签，逗号隔开
    public List<CalculationPathTips> pathTips;
    public List<CalculationChargePoint> pathChargePoint;   //收取充电站
}
