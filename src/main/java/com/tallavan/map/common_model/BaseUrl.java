/*
 * Global server addresses, null until assigned; ApiClient uses IP as its Retrofit base URL.
 */
package com.tallavan.map.common_model;

public class BaseUrl {

    /**
     * 服务IP
     */
    public static String IP;
    /**
     * H5服务IP
     */
    public static String H5IP;
}
