package com.ixladex.api.navi;

/**
 * 导航形式枚举类型
 */
public enum LanggemapNaviType {
    /**
     * 驾车
     */
    DRIVER,
    /**
     * 步行
     */
    WALK,
    /**
     * 骑行
     */
    RIDE,
    /**
     * 摩托车
     */
    MOTORCYCLE
}
