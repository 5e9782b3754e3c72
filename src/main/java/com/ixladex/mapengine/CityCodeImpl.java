/*
 * Wraps two native lookups, a city code from coordinates and city names into a CityNameInfo; a
 * native method throws UnsatisfiedLinkError if its library is not loaded.
 */
package com.ixladex.mapengine;

/**
 * map engine cpp类
 */
public class CityCodeImpl {

    /**
     * 获取城市编码
     */
    public native int getCityCode(double dLongitude, double dLatitude);

    /**
     * 获取城市名称
     */
    public native boolean getCityNameInfo(CityNameInfo cityName);

    /**
     * 获取城市名称
     */
    public boolean getCityName(CityNameInfo cityName)
    {
        // Passes the object straight through and returns exactly what getCityNameInfo returns.
        if(false == getCityNameInfo(cityName)){
            return false;
        }
        return true;
    }

}
