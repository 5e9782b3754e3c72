/*
 * Static map helpers for app code; the distance comes back from MapUtils unchanged.
 */
package com.ixladex.api.maps;

import com.ixladex.api.maps.model.LatLng;
import com.tallavan.map.utils.MapUtils;

public final class IxladexMapUtils {

    /**
     * No instances; only the static method is used.
     */
    private IxladexMapUtils() {
    }

    /**
     * Great-circle distance in metres between two points; the same computation as
     * MapUtils.calculateLineDistance, which does it.
     */
    public static float calculateLineDistance(LatLng startPoint, LatLng endPoint) {
        return MapUtils.calculateLineDistance(startPoint, endPoint);
    }
}
