/*
 * An immutable holder of a single name, set once in the constructor.
 */
package com.ixladex.api.maps.model;

/**
 * A point of interest given to the navigation pages (see NaviPoi): its name.
 */
public class Poi {
    private final String mName;

    public Poi(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
