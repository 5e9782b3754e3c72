/*
 * Supplies the fixed key string that getSign places before the sorted parameters.
 */
package com.tallavan.map.common_util;

public class EncrytionKey {
    public static String getEncrytKey() {
        return "1234";
    }
}
