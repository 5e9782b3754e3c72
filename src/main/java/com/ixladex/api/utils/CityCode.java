/*
 * Forwards each city-code lookup for a longitude and latitude to one CityCodeImpl, which is
 * created with the object and kept for its lifetime.
 */
package com.ixladex.api.utils;

import com.ixladex.mapengine.CityCodeImpl;

/**
 * City code lookup by position, done by the engine (CityCodeImpl).
 */
public class CityCode {
    private final CityCodeImpl mImpl = new CityCodeImpl();

    /**
     * The code of the city that contains the point.
     */
    public int getCityCode(double longitude, double latitude) {
        return mImpl.getCityCode(longitude, latitude);
    }
}
