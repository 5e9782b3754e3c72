package com.tallavan.map.utils;

import android.content.Context;

import com.ixladex.location.LocUtils;
import com.tallavan.map.model.GPoint;

public class OffsetUtil {

    /**
     * WGS-84 (what GPS gives) to GCJ-02 (what the map uses), by LocUtils; points outside China
     * come back unchanged.
     */
    public static GPoint cover(Context context, GPoint source) {
        double[] latLng = LocUtils.wgs84ToGcj02(source.getLatitude(), source.getLongitude());
        return new GPoint(latLng[0], latLng[1]);
    }
}
