/*
 * Fixed user-facing messages for failed requests, one per cause: bad parameters, network errors or
 * no network, IO, slow socket, connection timeout, bad data, scheduling and unknown errors.
 */
package com.tallavan.map.common_model;

/**
 * 网络请求异常信息
 */
public class ExceptionMsg {

    public static final String PARAMS_ERROR_MSG = "参数错误，请检查后重试!";

    public static final String NETWORK_ERROR_MSG = "网络异常，请稍后重试!";

    public static final String NETWORK_UNAVAILABLE_MSG = "网络不可用";

    public static final String NETWORK_IO_EXCEPTION_MSG = "网络IO异常";

    public static final String NETWORK_SOCKET_EXCEPTION_MSG = "网络速度过慢";

    public static final String NETWORK_CONNECTION_EXCEPTION_MSG = "网络连接超时";

    public static final String DADA_ERROR_MSG = "数据异常，请重试!";

    public static final String NETWORK_SCHEDULE_ERROR_MSG = "客户端网络请求调度错误";

    public static final String NETWORK_UNKNOWN_ERROR_MSG = "系统错误，请重试!";
}
