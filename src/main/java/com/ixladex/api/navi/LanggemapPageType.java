/*
 * Two choices for the first page, route display or navigation; LanggemapNaviParams defaults to
 * ROUTE.
 */
package com.ixladex.api.navi;

public enum LanggemapPageType {
    /**
     * 展示路线页
     */
    ROUTE,
    /**
     * 进入导航页面
     */
    NAVI
}
