/*
 * Gives each style a fixed engine code; IxladexMap.setMapTimeStyle sends getValue, so the codes
 * matter, not the declaration order.
 */
package com.ixladex.api.maps;

/**
 * Day or night map style, or automatic switching; value is what the engine takes.
 */
public enum MapTimeStyle {
    MAP_TIME_STYLE_AUTO(0),
    MAP_TIME_STYLE_DAY(1),
    MAP_TIME_STYLE_NIGHT(2);

    private final int value;

    MapTimeStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
