package com.ixladex.api.utils;

/**
 * Versions of the map SDK's base engine and middle layer. The strings follow the app's version
 * name scheme, whose first seven characters are the product prefix that the settings page cuts
 * off.
 */
public class VersionManager {
    /**
     * Cutting the seven-character prefix "LG_map-" leaves "V1.0.0-base" here and "V1.0.0-mid" for
     * MID_VERSION.
     */
    private static final String BASE_VERSION = "LG_map-V1.0.0-base";
    private static final String MID_VERSION = "LG_map-V1.0.0-mid";

    private static final VersionManager sInstance = new VersionManager();

    /**
     * The constructor is private, so the eagerly built sInstance is the only instance and
     * getInstance is the way to reach it.
     */
    private VersionManager() {
    }

    public static VersionManager getInstance() {
        return sInstance;
    }

    public String getBaseVersion() {
        return BASE_VERSION;
    }

    public String getMidVersion() {
        return MID_VERSION;
    }
}
