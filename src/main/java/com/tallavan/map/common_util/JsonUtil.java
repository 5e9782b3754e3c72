/*
 * Thin wrappers over fastjson's JSON class that serialize an object or parse JSON text into one
 * typed object or a typed list.
 */
package com.tallavan.map.common_util;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JsonUtil {
    public static String toJSONString(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static <T> T parseString(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    public static <T> List<T> parseArray(String content, Class<T> clazz) {
        return JSON.parseArray(content, clazz);
    }
}
