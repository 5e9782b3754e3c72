/*
 * An immutable coordinate pair with value equality; IxladexMap uses it to find a marker again by
 * its position.
 */
package com.ixladex.api.maps.model;

/**
 * A geographic point in degrees. Two points are equal when both coordinates are equal, so lists of
 * points compare by value.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLng)) return false;
        LatLng that = (LatLng) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, the same as
        // the boxed-double hash below, so equal points always hash alike.
        return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
