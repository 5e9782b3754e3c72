/*
 * A builder-style holder whose setters return this for chaining; IxladexMap.setCustomMapStyle
 * reads both values.
 */
package com.ixladex.api.maps.model;

/**
 * A custom map style: when enabled, the map draws with the style data at styleDataPath.
 */
public class CustomMapStyleOptions {
    /**
     * Starts disabled, so options that only set a path change nothing.
     */
    private boolean mEnable = false;
    private String mStyleDataPath;

    public CustomMapStyleOptions setEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleDataPath(String styleDataPath) {
        mStyleDataPath = styleDataPath;
        return this;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public String getStyleDataPath() {
        return mStyleDataPath;
    }
}
