/*
 * Keeps the time of the last accepted click for one key and reports whether a new click arrives
 * too soon after it.
 */
package com.tallavan.map.common_util;

/**
 * Repeat-click guard for one key (a method name or view id, see AntiShake).
 */
public class OneClickUtil {
    /**
     * A click less than this long after the last accepted one counts as a repeat.
     */
    private static final long MIN_CLICK_INTERVAL = 500;

    private String methodName;
    /**
     * Starts at 0, so the first click is always accepted.
     */
    private long lastClickTime = 0;

    public OneClickUtil(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * True for a repeat, which the caller drops; otherwise the click is accepted and its time
     * kept.
     */
    public boolean check() {
        long now = System.currentTimeMillis();
        // Example: after a click accepted at 1000 ms, clicks at 1300 and 1499 are repeats and 1500
        // is accepted; repeats never move lastClickTime.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
