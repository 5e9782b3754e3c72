package com.tallavan.map.common_map;

/**
 * 资源文件
 */
public final class R {

    // 私有构造方法
    private R() {
    }

}
