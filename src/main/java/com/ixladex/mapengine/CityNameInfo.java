/*
 * Holds a city code and three name strings, which start at 0 and as empty strings, so none is
 * null.
 */
package com.ixladex.mapengine;

public class CityNameInfo {
    public int      cityCode;
    public String   cityName;
    public String   cityFName;
    public String   citySName;
    public CityNameInfo()
    {
        cityCode    = 0;
        cityName    = new String();
        cityFName   = new String();
        citySName   = new String();
    }
};
