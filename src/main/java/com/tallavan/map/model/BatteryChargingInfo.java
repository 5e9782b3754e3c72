package com.tallavan.map.model;

/**
 * Charging and discharging settings, all held as int codes.
 */
public class BatteryChargingInfo {
    public int brand;//品牌
    public int businessHours;//营业时间
    /**
     * 充电信息
     */
    public int chargeType;//充电类型
    public int chargePower;//充电功率
    public int chargePileStatus;//充电桩状态

    /**
     * 放电信息
     */
    public int parkingStatus;//车位状态
    public int startChargePercent;//开始充电百分比
    public int endChargePercent;//结束充电百分比
}
