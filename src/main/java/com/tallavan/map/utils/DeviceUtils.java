package com.tallavan.map.utils;

import com.tallavan.map.common_util.OneClickUtil;

public class DeviceUtils {
    private static final OneClickUtil sDoubleClick = new OneClickUtil("isFastDoubleClick");

    /**
     * True when this call follows the previous accepted one within OneClickUtil's interval.
     */
    public static boolean isFastDoubleClick() {
        return sDoubleClick.check();
    }
}
