/*
 * Holds vehicle settings for route calculation as public fields: plate and brand text, size and
 * weight, an ETC flag, endurance and power figures, energy use, speed and cabin states.
 */
package com.ixladex.mapengine;

public class CalcRouteVehicleInfo {
    //车牌号
    public String strVehicleNumber;
    //品牌
    public String strBrand;
    //汽车宽度
    public int nVehicleWith;
    //汽车高度
    public int nVehicleHigh;
    //汽车长度
    public int nVehicleLength;
    //汽车重量
    public int nVehicleWeight;
    //是否有ETC
    public boolean bEtc;
    //剩余电量
    public int nRestEndurance;
    //续航里程
    public int nFullEndurance;
    //满电电量
    public int nFullPower;
    //动力类型
    public int nPowerType;
    //车辆类型
    public int nVehicleType;
    //续航类型
    public int enEndureType;
    //平均能耗
    public int nAvgEC;
    //充电之后的平均能耗
    public int nAvgECAfterCharge;
    //上次行程平均能耗
    public int nAvgECLastTrip;
    //瞬时油耗
    public int nConsumption;
    //车速
    public int nSpeed;
    //空调状态
    public int nACStatus;
    //座椅加热
    public int nSeatHeating;
    //座椅通风
    public int nSeatVentilation;
    //驾驶模式
    public int nDriveMode;

    /**
     * Gives both strings an empty value instead of null, so they can be read or concatenated
     * without a null check. Every number starts at 0 and bEtc at false, which match Java's field
     * defaults, so only the two string assignments change a starting value.
     */
    public CalcRouteVehicleInfo() {
        strVehicleNumber = new String();
        strBrand = new String();

        nVehicleWith = 0;
        nVehicleHigh = 0;
        nVehicleLength = 0;
        nVehicleWeight = 0;
        bEtc = false;

        nRestEndurance = 0;
        nFullEndurance = 0;
        nFullPower = 0;
        nPowerType = 0;
        nVehicleType = 0;
        enEndureType = 0;
        nAvgEC = 0;
        nAvgECAfterCharge = 0;
        nAvgECLastTrip = 0;
        nConsumption = 0;
        nSpeed = 0;
        nACStatus = 0;
        nSeatHeating = 0;
        nSeatVentilation = 0;
        nDriveMode = 0;
    }
};
