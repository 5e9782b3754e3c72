/*
 * Single callback through which a view is told whether night mode is on.
 */
package com.ixladex.api.navi.view.nightmode;

public interface NightMode {
    public void processNightMode(boolean isNightMode);

}
