/*
 * Offset polynomials take longitude and latitude measured from (105, 35) and yield raw offsets.
 * transform and wgs84ToGcj02 scale these to degrees with the ellipsoid's semi-major axis a and
 * eccentricity squared ee. gcj02ToWGS84 inverts transform approximately by reflection. Points
 * outside a fixed latitude/longitude box pass through every conversion unchanged.
 */
package com.ixladex.location;

/*
 Converts coordinates between WGS84 and GCJ-02 (Mars coordinates).
 */
public class LocUtils {

    public static double pi = 3.14159265358979324;
    public static double x_pi = 3.14159265358979324 * 3000.0
            / 180.0;
    public static double a = 6378245.0;
    public static double ee = 0.00669342162296594323;

    /**
     * Rounds to 6 decimals by formatting to a string and parsing it back.
     */
    private static double retain6(double num) {
        String result = String.format("%.6f", num);
        return Double.valueOf(result);
    }

    /**
     * As called, x is the longitude offset from 105 and y the latitude offset from 35;
     * transformLon takes the same arguments.
     */
    public static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y
                + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    public static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1
                * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0
                * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * @param lat
     * @param lon
     * @return lat, lon
     */
    public static double[] transform(double lat, double lon) {
        // Performs the same computation as wgs84ToGcj02.
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};

        }
        double dLat = transformLat(lon-105.0, lat-35.0);
        double dLon = transformLon(lon-105.0, lat-35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Divides by the meridian radius a(1-ee)/(1-ee·sin²lat)^1.5 for latitude, and by the
        // parallel radius a·cos(lat)/sqrt(1-ee·sin²lat) for longitude, with 180/pi turning the
        // result into degrees.
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        return new double[]{lat + dLat, lon + dLon};
    }

    public static double[] wgs84ToGcj02(double lat, double lng) {
        if (outOfChina(lat, lng)) {
            return new double[]{lat, lng};
        }

        double dlat = transformLat(lng - 105.0, lat - 35.0);
        double dlng = transformLon(lng - 105.0, lat - 35.0);
        double radlat = lat / 180.0 * pi;
        double magic = Math.sin(radlat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dlat = (dlat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dlng = (dlng * 180.0) / (a / sqrtMagic * Math.cos(radlat) * pi);
        double mglat = lat + dlat;
        double mglng = lng + dlng;
        return new double[]{mglat, mglng};
    }
    /**
     * GCJ02(火星坐标系) -> WGS84
     *
     * @param gcjLat
     * @param gcjLon
     * @return wgsLat, wgsLon
     */
    public static double[] gcj02ToWGS84(double gcjLat, double gcjLon) {
        double[] gps = transform(gcjLat, gcjLon);
        // wgs ≈ 2·gcj − transform(gcj) is a single step that evaluates the offset at the GCJ point
        // rather than the WGS point; outside the box transform returns its input, so the output
        // equals the input.
        double retLon = gcjLon * 2 - gps[1];
        double retLat = gcjLat * 2 - gps[0];
        return new double[]{retLat, retLon};
    }


    /**
     * 判断是否在中国境外
     */
    public static boolean outOfChina(double lat, double lon) {
        // A rectangle in degrees, so some points outside the country but inside these bounds are
        // still shifted.
        if (lon < 72.004 || lon > 137.8347)
            return true;
        if (lat < 0.8293 || lat > 55.8271)
            return true;
        return false;
    }
}
