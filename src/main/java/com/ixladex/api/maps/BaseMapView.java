/*
 * Map view contract with a single method that turns loading of the world vector map on or off.
 */
package com.ixladex.api.maps;

public interface BaseMapView {
    void loadWorldVectorMap(boolean enabled);
}
