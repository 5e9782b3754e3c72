/*
 * A mutable builder that is shared with the Marker made from it, so a later position change shows
 * through both. IxladexMap places and finds the marker by getPosition and getIxladexType.
 */
package com.ixladex.api.maps.model;

/**
 * Describes a marker. The engine draws its own image for each IxladexMarkerType; a marker is
 * identified on the map by its type and position.
 */
public final class MarkerOptions {

    /**
     * The marker kinds the engine draws: the car, a picked POI, the route end and a tie (list
     * entry) marker.
     */
    public enum IxladexMarkerType {
        /**
         * IxladexMap sends each constant's ordinal to the engine, so the order of these four
         * constants must stay as it is.
         */
        langeCar,
        langePoi,
        ixladexEnd,
        ixladexTie
    }

    private LatLng mPosition;
    private IxladexMarkerType mIxladexType;
    private int mZIndex = 0;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions ixladexType(IxladexMarkerType type) {
        mIxladexType = type;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public IxladexMarkerType getIxladexType() {
        return mIxladexType;
    }
}
