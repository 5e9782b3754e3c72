/*
 * An eager singleton with no state. isScreenOn asks PowerManager on every call, so the answer is
 * never cached and always current.
 */
package com.tallavan.map.service;

import android.content.Context;
import android.os.PowerManager;

public class PowerManagerUtil {
    private static final PowerManagerUtil instance = new PowerManagerUtil();

    public static PowerManagerUtil getInstance() {
        return instance;
    }

    /**
     * True while the screen is on (the device is interactive).
     */
    public boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isInteractive();
    }
}
