/*
 * Mutable vehicle profile whose only behaviour is toString. isNewEnergy starts true; every other
 * field starts at zero or null.
 */
package com.tallavan.map.model;

public class CarInfo {
    public boolean isNewEnergy = true; // 是否是新能源
    public int powerType; // 能源类型: 0-保留；1-燃油；2-纯电动；3-插电混动；4-油气混合；5-燃气；
    public int carType; // 车型: 1 ~9: 特微to重型
    public String brand; // 品牌
    public int carWeight; // 车重: 整车质量，单位：吨
    public int fullBatteryLife; // 满电续航：kwh
    public int fullCharge; // 满充电 kwh
    public int remainingBatteryLife; // 剩余电续航
    public int remainingBattery; // 剩余电量 kwh
    public int energyConsumption; // 能耗
    public String carNum; //车牌号

    /**
     * Builds a single-line debug string covering all eleven fields, with carNum moved to the
     * front. String fields are wrapped in single quotes, and a null brand or carNum prints as the
     * text null.
     */
    @Override
    public String toString() {
        return "CarInfo{" +
                "carNum='" + carNum + '\'' +
                ", isNewEnergy=" + isNewEnergy +
                ", powerType=" + powerType +
                ", carType=" + carType +
                ", brand='" + brand + '\'' +
                ", carWeight=" + carWeight +
                ", fullBatteryLife=" + fullBatteryLife +
                ", fullCharge=" + fullCharge +
                ", remainingBatteryLife=" + remainingBatteryLife +
                ", remainingBattery=" + remainingBattery +
                ", energyConsumption=" + energyConsumption +
                '}';
    }
}
