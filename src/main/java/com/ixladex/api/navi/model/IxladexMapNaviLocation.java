/*
 * Holds the car's coordinate, stored by reference through setCoord without a copy.
 */
package com.ixladex.api.navi.model;

/**
 * The car's position during guidance, as given to IxladexMapNaviListener.onLocationChange.
 */
public class IxladexMapNaviLocation {
    private NaviLatLng mCoord;

    public void setCoord(NaviLatLng coord) {
        mCoord = coord;
    }
}
