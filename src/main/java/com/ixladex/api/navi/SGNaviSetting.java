/*
 * Holds mutable static host names for service requests, plus static entry points for setting
 * hosts, extra request headers and extra request parameters. The host fields are public and
 * non-final, so any code can reassign them for the whole process. All three setters take HashMaps
 * with string keys and values.
 */
package com.ixladex.api.navi;

import java.util.HashMap;

public class SGNaviSetting {

    /**
     * 导航中添加的环境监测host
     */
    public static String ADIU_HOST = "adiu.amap.com";

    /**
     * 导航中添加的IPV6环境监测host
     */
    public static String ADIU_HOST_V6 = "dualstack-adiu.amap.com";


    /**
     * REST服务host
     */
    public static String REST_HOST = "restsdk.amap.com";

    /**
     * REST服务的IPV6的Host
     */
    public static String REST_HOST_V6 = "dualstack-restsdk.amap.com";

    /**
     * HOST环境设置
     * @param hostMap HOST环境设置
     */
    public static void setHost(HashMap<String, String> hostMap){}


    /**
     * 自定义请求头字段值
     *
     * @param customHeader 自定义请求头map集合
     */
    public static void setExtraRequestHeaders(HashMap<String, String> customHeader){}

    /**
     * 自定义请求参数
     *
     * @param customParams 自定义请求参数
     */
    public static void setExtraRequestParams(HashMap<String, String> customParams) { }

}
