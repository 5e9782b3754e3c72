package com.ixladex.mapengine;

//配置
public class ElecInfoConfig {
    //车辆配置
    public CalcRouteVehicleInfo vehicleInfo = new CalcRouteVehicleInfo();
    //拓展配置
    public CalcRouteExInfo exInfo = new CalcRouteExInfo();
};
