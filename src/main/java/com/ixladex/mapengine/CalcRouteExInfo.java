/*
 * Bundles extra integer route-calculation settings, such as weather, temperatures, charge
 * percentages and charging-site states.
 */
package com.ixladex.mapengine;

//计算路径相关对象
public class CalcRouteExInfo {
    public int      enWeather;
    public int      nOutTemperature;
    public int      nInTemperature;
    public int      nStartChargePercent;
    public int      nEndChargePercent;
    public int      nBrand;
    public int      enChargeType;
    public int      enChargePower;
    public int      enParkingStatus;
    public int      enChargePileStatus;
    public int      enBusinessHours;

    /**
     * Each assignment repeats Java's default of 0 for int fields, so removing or reordering them
     * changes no starting value.
     */
    public CalcRouteExInfo()
    {
        enWeather = 0;
        nOutTemperature = 0;
        nInTemperature = 0;
        nStartChargePercent = 0;
        nEndChargePercent =0;
        nBrand = 0;
        enChargeType = 0;
        enChargePower = 0;
        enParkingStatus = 0;
        enChargePileStatus = 0;
        enBusinessHours =0;
    }
};
