/*
 * Adds only a static create method to fastjson's Retrofit converter factory, so it can be handed
 * to a Retrofit builder the same way as other converter factories.
 */
package com.tallavan.map.common_rpc.http.converter;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

/**
 * Retrofit converter that reads and writes bodies as JSON with fastjson; the work is fastjson's
 * own Retrofit support.
 */
public class FastJsonConverterFactory extends Retrofit2ConverterFactory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }
}
