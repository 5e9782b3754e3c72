/*
 * Pixel helpers built on the resources' DisplayMetrics: dp-to-pixel conversion and the display's
 * width and height in pixels.
 */
package com.tallavan.map.common_util;

import android.content.Context;

public class ScreenUtils {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds the result, so 3 dp at density 1.5 is 4.5 px, plus
        // 0.5 gives 5.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Same conversion as dip2px.
     */
    public static int dp2Px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        // Both sizes come from the current resources' metrics, so they follow the orientation
        // those resources report.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
