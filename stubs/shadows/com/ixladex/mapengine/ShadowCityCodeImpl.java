/*
 * Answers each lookup by scanning every row of city.txt again, with no index or cache; 0 and false
 * stand for a point or code that no row matches.
 */
package com.ixladex.mapengine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.internal.DoNotInstrument;

/**
 * Stands in for the native city-code lookup of the map engine (CityCodeImpl's natives getCityCode and
 * getCityNameInfo): answers from the table of city areas city.txt in the engine's data folder (see
 * StandInData): adcode, name, full name, short name and bounding box (min lon, min lat, max lon, max lat).
 */
@Implements(CityCodeImpl.class)
@DoNotInstrument
public class ShadowCityCodeImpl {

    @Implementation
    protected int getCityCode(double dLongitude, double dLatitude) {
        String[] city = cityAt(dLongitude, dLatitude);
        return city == null ? 0 : Integer.parseInt(city[0]);
    }

    /**
     * Fills the names of the city whose code cityName.cityCode holds; false for an unknown code.
     */
    @Implementation
    protected boolean getCityNameInfo(CityNameInfo cityName) {
        String[] city = city(cityName.cityCode);
        if (city == null) {
            return false;
        }
        cityName.cityName = city[1];
        cityName.cityFName = city[2];
        cityName.citySName = city[3];
        return true;
    }

    /**
     * The row of the city whose area holds the point; where areas overlap, the one whose centre is nearest;
     * null outside every area.
     */
    public static String[] cityAt(double lon, double lat) {
        String[] found = null;
        double foundDist = Double.MAX_VALUE;
        for (String[] city : StandInData.rows("city.txt")) {
            double minLon = Double.parseDouble(city[4]);
            double minLat = Double.parseDouble(city[5]);
            double maxLon = Double.parseDouble(city[6]);
            double maxLat = Double.parseDouble(city[7]);
            if (lon < minLon || lon > maxLon || lat < minLat || lat > maxLat) {
                continue;
            }
            double dist = StandInData.distance(lon, lat, (minLon + maxLon) / 2, (minLat + maxLat) / 2);
            if (dist < foundDist) {
                found = city;
                foundDist = dist;
            }
        }
        return found;
    }

    /**
     * The row of the city with the given adcode, or null.
     */
    public static String[] city(int code) {
        for (String[] city : StandInData.rows("city.txt")) {
            if (Integer.parseInt(city[0]) == code) {
                return city;
            }
        }
        return null;
    }
}
