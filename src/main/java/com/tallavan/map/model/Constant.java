/*
 * Shared constants for the map app: navigation status codes, route preference flags paired with
 * display labels, resource paths, storage and preference-style keys, broadcast action names,
 * request and result codes, search type codes and calculation source codes. Only
 * FULL_SD_RESOURCE_PATH is computed at runtime; every other field is a literal or compile-time
 * constant.
 */
package com.tallavan.map.model;

import android.os.Environment;

import java.io.File;

public class Constant {
    /**
     * Status codes are consecutive, 0 to 4, following the stage order given in the comments.
     */
    public static final int NAVI_STAUS_NONE = 0; //导航未启动
    public static final int NAVI_STAUS_BEFORE_READY = 1; //导航启动前，规化前
    public static final int NAVI_STAUS_READY = 2; //路径规划完成，开始导航前
    public static final int NAVI_STAUS_GOING = 3; //导航中
    public static final int NAVI_STAUS_END = 4; //导航结束

    /**
     * 路径偏好：默认（智能推荐）
     */
    public static final String ROUTE_PREFERENCE_DEFAULT_TEXT = "智能推荐";
    /**
     * The values after DEFAULT are distinct single bits, 0x01 through 0x20, so they can be OR-ed
     * into one int and tested with a mask. For example, FASTEST | AVOID_CONGESTION gives 0x06.
     * DEFAULT is 0 and sets no bit.
     */
    public static final int ROUTE_PREFERENCE_DEFAULT = 0x00;

    /**
     * 路径偏好：最短
     */
    public static final String ROUTE_PREFERENCE_SHORTEST_TEXT = "距离最短";
    public static final int ROUTE_PREFERENCE_SHORTEST = 0x01;

    /**
     * 路径偏好：时间最小
     */
    public static final String ROUTE_PREFERENCE_FASTEST_TEXT = "时间最短";
    public static final int ROUTE_PREFERENCE_FASTEST = 0x02;

    /**
     * 路径偏好：避拥堵
     */
    public static final String ROUTE_PREFERENCE_AVOID_CONGESTION_TEXT = "躲避拥堵";
    public static final int ROUTE_PREFERENCE_AVOID_CONGESTION = 0x04;

    /**
     * 路径偏好：高速优先
     */
    public static final String ROUTE_PREFERENCE_FREEWAY_FIRST_TEXT = "高速优先";
    public static final int ROUTE_PREFERENCE_FREEWAY_FIRST = 0x08;

    /**
     * 路径偏好：避开高速
     */
    public static final String ROUTE_PREFERENCE_AOID_FREEWAY_TEXT = "不走高速";
    public static final int ROUTE_PREFERENCE_AOID_FREEWAY = 0x10;

    /**
     * 路径偏好：少收费
     */
    public static final String ROUTE_PREFERENCE_TOLL_MINIMAL_TEXT = "少收费";
    public static final int ROUTE_PREFERENCE_TOLL_MINIMAL = 0x20;

    public static final String ASSET_RESOURCE_NAME = "resource";

    public static final String FULL_ASSET_RESOURCE_NAME = "file:///android_asset/" + ASSET_RESOURCE_NAME;

    public static final String SD_RESOURCE_PATH = "/ixladex/resource";

    /**
     * Not a compile-time constant, so the first read triggers class initialization, which queries
     * external storage once. The int and literal string fields are inlined by the compiler
     * instead. SD_RESOURCE_PATH already begins with a separator, so the result holds two in a row,
     * as in <storage>//ixladex/resource.
     */
    public static final String FULL_SD_RESOURCE_PATH = Environment.getExternalStorageDirectory() + File.separator + SD_RESOURCE_PATH;

    public static final String AUTO_CRUISE_KEY = "AUTO_CRUISE_KEY";

    public static final String AUTO_CRUISE_BACKGROUND_BROADCAST_KEY = "AUTO_CRUISE_BACKGROUND_BROADCAST_KEY";

    public static final String AUTO_SCALE_STATUS_KEY = "AUTO_SCALE_STATUS_KEY";

    public static final String ACTION_RECEIVER_NOTIFY_CLICK = "com.tallavan.map.notification.click";

    public static final String ACTION_RECEIVER_ALARM_LOCATION = "com.tallavan.map.alarm.location";

    //NOTIFY操作类型
    public static final String REQUEST_CODE_KEY = "REQUEST_CODE_KEY";

    public static final String NEW_ENERGY_TYPE_KEY = "NEW_ENERGY_TYPE_KEY";

    public static final String MODE_DAY_NIGHT_KEY = "MODE_DAY_NIGHT";
    public static final String MODE_DAY_NIGHT_SWITCH_KEY = "MODE_DAY_NIGHT_SWITCH";

    public static final String RADIO_BTN_KEY = "RADIO_BTN_KEY";

    public static final String CAR_UP_MODE_KEY = "CAR_UP_MODE_KEY";
    //标识导航页面 汽车上下模式
    public static final String CAR_NAVI_UP_MODE_KEY = "CAR_NAVI_UP_MODE_KEY";

    // 车型SP key
    public static final String CAR_POWER_TYPE_KEY = "CAR_POWER_TYPE_KEY";
    // 车信息SharedPreferences key
    public static final String CAR_INFO_KEY = "CAR_INFO_KEY";

    public static final String BATTERY_STATION_IFNO_KEY = "BATTERY_STATION_IFNO_KEY";


    // 车况模拟速度
    public static final String CAR_MODE_SPEED_KEY = "CAR_MODE_SPEED_KEY";

    //topbar显示状态
    public static final String TRAFFIC_SWITCH_KEY = "TRAFFIC_SWITCH_KEY";
    public static final String TRAFFIC_BAR_KEY = "TRAFFIC_BAR_KEY";

    public static final String AC_STATUS_KEY = "AC_STATUS_KEY";
    public static final String ACTION_SEND_RESULT_MODE_MSG = "ACTION_SEND_RESULT_MODE_MSG";
    public static final String ACTION_SEND_SETTING_MODE_MSG = "ACTION_SEND_SETTING_MODE_MSG";
    public static final String PRIVACY_COMPLIANCE_KEY = "privacyCompliance";

    public static final String APP_VERSION_KEY = "APP_VERSION_KEY";
    public static final String ROUTE_LIKE_SELECTED_KEY = "ROUTE_LIKE_SELECTED";

    /**
     * 定位
     */
    public static final String CURRENT_LAT_KEY = "CURRENT_LAT_KEY";
    public static final String CURRENT_LNG_KEY = "CURRENT_LNG_KEY";

    /**
     * gps状态key
     */
    public static final String GPS_STATUS_KEY = "GPS_STATUS_KEY";


    public static final String ACTION_SEND_GPS_STATUS_MSG = "ACTION_SEND_GPS_STATUS_MSG";

    public static final int MSG_SEARCH = 1;

    public static final int SETTING_REQUEST_CODE = 1001;

    public static final int SETTING_SCALE_RESULT_CODE = 2001;

    /**
     * Search type codes are six-digit strings rather than ints, so leading zeros as in 010100 are
     * kept.
     */
    public static final String WAY_GAS_STATION_SEARCH_TYPE = "010100";

    public static final String WAY_WINESHOP_SEARCH_TYPE = "100000";

    public static final String WAY_CHARGING_STATION_SEARCH_TYPE = "011100";

    public static final String WAY_SERVICE_AREA_SEARCH_TYPE = "180300";

    public static final String WAY_FINE_FOOD_SEARCH_TYPE = "050000";

    public static final String WAY_REPAIR_STATION_SEARCH_TYPE = "030000";

    public static class ModuleName {
        public static final String NAVIGATION = "navigation";
        public static final String MUSIC = "music";
        public static final String VOICE = "voice";
    }

    /**
     * KEY_POI and REQUEST_CODE are grouped together; 256 stays distinct from SETTING_REQUEST_CODE
     * 1001 and SETTING_SCALE_RESULT_CODE 2001.
     */
    public static class AroundMsg {
        public static final String KEY_POI = "key_poi";
        public static final int REQUEST_CODE = 256;
    }

    /**
     * Two labels, index 0 and 1, in the same order as the two groups documented in
     * BatteryChargingInfo.
     */
    public static final String[] CHARGE_INFO_CATEGORY = {
            "充电信息",
            "放电信息"
    };

    /**
     * These two types are single-digit strings, unlike the six-digit WAY_*_SEARCH_TYPE codes.
     */
    public static final String WAY_BY_WAY_ADDR_SEARCH_TYPE = "7";
    public static final String WAY_BY_WAY_ROAD_SEARCH_TYPE = "8";


    /**
     * Calculation source codes run 1 to 4; 0 is not assigned.
     */
    public static final int CALCULATION_SOURCE_MOVE_MAP = 1;
    public static final int CALCULATION_SOURCE_SEARCH = 2;
    public static final int CALCULATION_SOURCE_POI = 3;
    public static final int CALCULATION_SOURCE_ADD_POINT = 4;
    /**
     * Uses the same six-digit string form as the other place-type search codes.
     */
    public static final String WAY_TOILET_SEARCH_TYPE = "200300";

}
