package com.tallavan.map;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APPLICATION_ID = "com.tallavan.map";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "LG_map-V1.0.0-app_android-230817180008-product";
    // Field from build type: release
    public static final String LOC_TYPE = "LG";
}
