package com.ixladex.api.maps.model;

/**
 * A point of interest given to the navigation pages (see NaviPoi): its name, its position and its
 * id.
 */
public class Poi {
    private final String mName;
    private final LatLng mCoordinate;
    private final String mPoiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        mName = name;
        mCoordinate = coordinate;
        mPoiId = poiId;
    }

    public String getName() {
        return mName;
    }

    public LatLng getCoordinate() {
        return mCoordinate;
    }

    public String getPoiId() {
        return mPoiId;
    }
}
