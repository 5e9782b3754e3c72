package com.tallavan.map.utils;

import com.ixladex.api.maps.model.LatLng;

public class MapUtils {
    /**
     * Calculate the distance in meters between two coordinate points
     */
    public static float calculateLineDistance(LatLng startPoint, LatLng endPoint) {
        if (null == startPoint || null == endPoint) {
            return 0;
        }

        double halfAngle;
        try {
            double lng1 = startPoint.longitude, lat1 = startPoint.latitude, lng2 = endPoint.longitude, lat2 = endPoint.latitude;
            // Degrees to radians: pi / 180.
            double Rad = 0.01745329251994329;
            lng1 = lng1 * Rad;
            lat1 = lat1 * Rad;
            lng2 = lng2 * Rad;
            lat2 = lat2 * Rad;

            // unit vectors of both points; half the central angle from the chord between them
            double[] start = new double[3];
            double[] end = new double[3];
            start[0] = Math.cos(lng1) * Math.cos(lat1);
            start[1] = Math.cos(lat1) * Math.sin(lng1);
            start[2] = Math.sin(lat1);
            end[0] = Math.cos(lng2) * Math.cos(lat2);
            end[1] = Math.cos(lat2) * Math.sin(lng2);
            end[2] = Math.sin(lat2);
            // The chord between two unit vectors equals 2 sin(angle/2), so asin(chord/2) gives
            // half the central angle. This stays accurate for short distances.
            halfAngle = Math.asin(Math.sqrt((start[0] - end[0]) * (start[0] - end[0])
                    + (start[1] - end[1]) * (start[1] - end[1])
                    + (start[2] - end[2]) * (start[2] - end[2])) / 2.0);

        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
        // half angle times the earth's diameter in meters
        return (float) (halfAngle * 1.27420015798544E07);
    }
}
