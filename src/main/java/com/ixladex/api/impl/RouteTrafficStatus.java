/*
 * Traffic levels running from unknown through very open to congested, plus a passed state.
 * RouteTrafficInfo.getTrafficStatus maps status codes 0 to 6 onto these values in order.
 */
package com.ixladex.api.impl;

public enum RouteTrafficStatus {
    /**
     * 未知
     */
    kTrafficStatusUnknown,

    /**
     * 非常顺畅
     */
    kTrafficStatusVeryOpen,

    /**
     * 顺畅
     */
    kTrafficStatusOpen,

    /**
     * 缓慢
     */
    kTrafficStatusSlow,

    /**
     * 堵塞
     */
    kTrafficStatusJam,

    /**
     * 非常拥堵
     */
    kTrafficStatusCongested,

    /**
     * 无路况经过该路段
     */
    kTrafficStatusPassed;
}
