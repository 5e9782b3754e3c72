package com.ixladex.api.navi;

/**
 * 导航页面主题样式
 */
public enum LanggemapNaviTheme {
    /**
     * 蓝色
     */
    BLUE,
    /**
     * 白色
     */
    WHITE,
    /**
     * 黑色
     */
    BLACK
}
