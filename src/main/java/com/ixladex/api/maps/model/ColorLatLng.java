/*
 * Pairs a list of coordinates with one color, compared by value.
 */
package com.ixladex.api.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ColorLatLng {
    private List<LatLng> latLngs = new ArrayList<>();
    private int color;

    /**
     * Copies the given list's elements, so later changes to the caller's list do not show here; a
     * null list makes addAll throw NullPointerException.
     */
    public ColorLatLng(List<LatLng> latLngs, int color) {
        this.latLngs.clear();
        this.latLngs.addAll(latLngs);
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /**
     * Returns the internal list itself, so changes through it alter this object's equality and
     * hash code.
     */
    public List<LatLng> getLatLngs() {
        return latLngs;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorLatLng that = (ColorLatLng) o;
        // The lists match only with the same points in the same order, since List.equals compares
        // element by element.
        return color == that.color && java.util.Objects.equals(latLngs, that.latLngs);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(latLngs, color);
    }

    @Override
    public String toString() {
        return "ColorLatLng{" +
                "latLngs=" + latLngs +
                ", color=" + color +
                '}';
    }
}
